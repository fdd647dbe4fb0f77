/*
 * Shows one restaurant's location: a map marker, its address, and buttons to go back, call, share
 * and get directions. The screen is built through newInstance, which stores a parcelable LocateUs
 * in the arguments. onCreate reads it back, onCreateView inflates the binding, and onViewCreated
 * wires every view to that data. Colors come from Prefs. Back presses go to an activity-scoped
 * NavigationViewModel, and the distance text comes from a fragment-scoped SettingsViewModel. The
 * loading overlay stays up until the map callback has placed the marker.
 */
package com.fenviza.inrestoc.view.restaurant

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import android.text.format.DateUtils
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.FragmentLocateUsBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.openGoogleMapDirections
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import com.fenviza.inrestoc.viewmodel.SettingsViewModel
import kotlinx.coroutines.launch

class LocateUsFragment : Fragment() {
    private lateinit var locateUsBinding: FragmentLocateUsBinding
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * back handling.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels { NavigationViewModel.NavigationViewModelFactory() }
    private val settingsViewModel: SettingsViewModel by viewModels { SettingsViewModel.SettingsViewModelFactory() }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var locateUs: NavigationModel.LocateUs

    companion object {
        private const val ARG_LOCATE_RESTAURANT = "locate_restaurant"

        @JvmStatic
        fun newInstance(locateUs: NavigationModel.LocateUs) = LocateUsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_LOCATE_RESTAURANT, locateUs)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was not created through newInstance. Arguments survive
        // recreation, so this also works after a configuration change.
        locateUs = arguments?.getParcelable(ARG_LOCATE_RESTAURANT)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        locateUsBinding = FragmentLocateUsBinding.inflate(inflater, container, false)
        return locateUsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Color.parseColor throws IllegalArgumentException if the stored color string cannot be
        // parsed. The same applies to Prefs.textColor below.
        locateUsBinding.navBar.appBarLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
        locateUsBinding.navBar.tvTitle.setTextColorFromString(Prefs.textColor)
        locateUsBinding.navBar.tvTitle.text = getString(R.string.label_locate_on_map)
        locateUsBinding.navBar.ivBack.setOnSingleClickListener {
            navigationViewModel.onBackPressed()
        }
        locateUsBinding.navBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor(Prefs.textColor))

        // The call button is hidden only when contactNumbers is null. A non-null but empty value
        // still shows it.
        if (locateUs.contactNumbers == null) {
            locateUsBinding.ivCall.hide()
        } else {
            locateUsBinding.ivCall.setOnSingleClickListener {
                ContactNumberDialogFragment.newInstance(locateUs.contactNumbers).show(
                    childFragmentManager, ContactNumberDialogFragment.FRAGMENT_TAG
                )
            }
        }
        locateUsBinding.ivShare.setOnSingleClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // If address is null, the string template puts the literal text "null" on the middle
            // line.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${Prefs.restaurantName}\n${locateUs.address?.completeAddress}\n${Prefs.mapUrl}"
            )
            sendIntent.type = "text/plain"
            // The chooser's title is the restaurant name from Prefs, not locateUs.restaurantName.
            startActivity(Intent.createChooser(sendIntent, Prefs.restaurantName))
        }
        // Get Map Fragment
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        locateUsBinding.tvCity.text = locateUs.address?.city
        locateUsBinding.tvRestaurant.text = locateUs.restaurantName
        locateUsBinding.tvAddress.text = locateUs.address?.completeAddress
        locateUsBinding.ivNavigate.setOnSingleClickListener {
            // A missing address falls back to 0.0, 0.0 for the directions target.
            val latitude = locateUs.address?.latitude ?: 0.0
            val longitude = locateUs.address?.longitude ?: 0.0
            openGoogleMapDirections(latitude, longitude)
        }

        // only show the distance if the last known location is at most a minute old
        if (System.currentTimeMillis() - Prefs.lastKnownLocationTime <= DateUtils.MINUTE_IN_MILLIS) {
            // When the address is null or the call returns null, tvDistance is left as the layout
            // set it.
            lifecycleScope.launch {
                locateUs.address?.let {
                    settingsViewModel.getDistanceToTextInKm(it)?.also { distance ->
                        locateUsBinding.tvDistance.text = distance
                        locateUsBinding.tvDistance.show()
                    }
                }
            }
        }

        // If no SupportMapFragment has the id R.id.map, this callback never runs, and the loading
        // overlay is never hidden.
        mapFragment?.getMapAsync { googleMap ->
            val latitude = locateUs.address?.latitude ?: 0.0
            val longitude = locateUs.address?.longitude ?: 0.0
            val restaurantLatLng = LatLng(latitude, longitude)
            googleMap.addMarker(MarkerOptions().position(restaurantLatLng))
            // Zoom 15 frames the street area around the marker. It uses the same 0.0 fallback as
            // the directions button.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(restaurantLatLng, 15f))
            locateUsBinding.flLoading.root.hide()
        }
    }
}
