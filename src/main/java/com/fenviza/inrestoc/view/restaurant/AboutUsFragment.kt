/*
 * Shows a restaurant's about-us screen from a NavigationModel.AboutUs passed in the fragment
 * arguments. newInstance stores the model in a Bundle, and onCreate reads it back. onViewCreated
 * then wires the back, call, share and navigate buttons, fills the header views and attaches an
 * AboutUsAdapter. buildAboutUsData builds a flat list of AboutUsModel rows off the main thread and
 * submits it to that adapter: about text, a read-more row, store hours and optional order-notice
 * times. The read-more callback rebuilds the whole list with every about item included.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.databinding.FragmentAboutUsBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.openGoogleMapDirections
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.bindImageFromUrl
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutUsFragment : Fragment() {

    /**
     * Scoped to the activity, so back presses go through the navigation state shared with other
     * fragments of the same activity.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels {
        NavigationViewModel.NavigationViewModelFactory()
    }

    /**
     * Set in onCreateView. It is later read both in onViewCreated and in the coroutine after the
     * IO work finishes.
     */
    private lateinit var aboutUsBinding: FragmentAboutUsBinding

    lateinit var aboutUs: NavigationModel.AboutUs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was made without arguments or without this key, so newInstance
        // must be used to create it. Arguments survive recreation, so aboutUs is restored the same
        // way after a configuration change.
        aboutUs = arguments?.getParcelable(ARG_ABOUT_US)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        aboutUsBinding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return aboutUsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        aboutUsBinding.ivBack.setOnSingleClickListener {
            navigationViewModel.onBackPressed()
        }
        // Color.parseColor throws IllegalArgumentException if the stored colour string is not in a
        // format it accepts.
        aboutUsBinding.ivBack.imageTintList =
            ColorStateList.valueOf(Color.parseColor(Prefs.textColor))

        // The call button appears only when contact numbers exist; otherwise it is hidden.
        if (aboutUs.contactNumbers != null) {
            aboutUsBinding.ivCall.setOnSingleClickListener {
                // Shown through childFragmentManager, so the dialog belongs to this fragment
                // rather than the activity.
                ContactNumberDialogFragment.newInstance(contactNumbers = aboutUs.contactNumbers)
                    .show(childFragmentManager, ContactNumberDialogFragment.FRAGMENT_TAG)
            }
        } else {
            aboutUsBinding.ivCall.hide()
        }

        aboutUsBinding.ivShare.setOnSingleClickListener {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    Prefs.restaurantName + "\n" + aboutUs.address?.completeAddress + "\n" + Prefs.mapUrl
                )
                type = "text/plain"
                // Inside apply, this is the share Intent, so the chooser wraps it and uses the
                // restaurant name as its title.
                startActivity(Intent.createChooser(this, Prefs.restaurantName))
            }
        }

        aboutUsBinding.ivRestaurant.bindImageFromUrl(aboutUs.imageUrl)
        aboutUsBinding.tvCity.text = aboutUs.address?.city
        aboutUsBinding.tvRestaurant.text = aboutUs.restaurantName
        aboutUsBinding.tvAddress.text = aboutUs.address?.completeAddress
        aboutUsBinding.ivNavigate.setOnSingleClickListener {
            // A missing address or coordinate falls back to 0.0 for that value.
            openGoogleMapDirections(
                aboutUs.address?.latitude ?: 0.0,
                aboutUs.address?.longitude ?: 0.0
            )
        }

        aboutUsBinding.rvAboutUs.layoutManager = LinearLayoutManager(requireContext())
        // Read more does not append rows. It rebuilds the entire list with every about item and
        // submits it in place of the old one.
        aboutUsBinding.rvAboutUs.adapter = AboutUsAdapter(
            onReadMoreClicked = {
                buildAboutUsData(addAllAboutUsItems = true)
            }
        )
        buildAboutUsData()
    }

    /**
     * With the default false, only the first about item is shown, plus a read-more row if there
     * are more. For example, three items give item 0, a read-more row, a separator, the
     * store-hours header and seven day rows. One item gives no read-more row. A null or empty list
     * starts directly at the separator.
     */
    private fun buildAboutUsData(addAllAboutUsItems: Boolean = false) {
        // Uses the fragment's lifecycleScope. The submit after withContext runs back on the main
        // dispatcher and touches the binding there.
        lifecycleScope.launch {
            val aboutUsModels = arrayListOf<AboutUsModel>()

            // The list is local to this coroutine, so only this block mutates it before it is
            // submitted. getString is also called here, on the IO thread.
            withContext(Dispatchers.IO) {
                if (addAllAboutUsItems) {
                    aboutUs.aboutUsItems?.forEach {
                        aboutUsModels.add(AboutUsModel.AboutUsItem(it.header, it.content))
                    }
                } else {
                    aboutUs.aboutUsItems?.let {
                        if (it.isNotEmpty()) {
                            aboutUsModels.add(AboutUsModel.AboutUsItem(it[0].header, it[0].content))
                        }

                        if (it.size > 1) {
                            aboutUsModels.add(AboutUsModel.ReadMoreItem(getString(R.string.label_read_more)))
                        }
                    }
                }

                aboutUsModels.add(AboutUsModel.ViewSeparatorItem)
                aboutUsModels.add(AboutUsModel.HeaderItem(getString(R.string.label_store_hours)))
                addStoreHours(aboutUsModels)

                val newWla = aboutUs.newWla

                // Skip the order information section when there are no blanket times or every one
                // is zero
                if (newWla == null
                    || (newWla.pickupBlanketTime == 0
                            && newWla.deliveryBlanketTime == 0
                            && newWla.curbsideBlanketTime == 0)
                ) {
                    // Leaves only the withContext block, so the list built so far, ending with the
                    // store hours, is still submitted.
                    return@withContext
                }

                aboutUsModels.add(AboutUsModel.ViewSeparatorItem)
                aboutUsModels.add(AboutUsModel.HeaderItem(getString(R.string.label_order_information)))

                // Each notice row is shown unless its blanket time is exactly zero.
                if (newWla.pickupBlanketTime != 0) {
                    aboutUsModels.add(
                        AboutUsModel.LabelValueItem(
                            getString(R.string.label_notice_for_pickup),
                            "${newWla.pickupBlanketTime} mins"
                        )
                    )
                }

                if (newWla.deliveryBlanketTime != 0) {
                    aboutUsModels.add(
                        AboutUsModel.LabelValueItem(
                            getString(R.string.label_notice_for_delivery),
                            "${newWla.deliveryBlanketTime} mins"
                        )
                    )

                }

                // The curbside time is shown under the takeaway notice label.
                if (newWla.curbsideBlanketTime != 0) {
                    aboutUsModels.add(
                        AboutUsModel.LabelValueItem(
                            getString(R.string.label_notice_for_takeaway),
                            "${newWla.curbsideBlanketTime} mins"
                        )
                    )
                }
            }

            (aboutUsBinding.rvAboutUs.adapter as AboutUsAdapter).submitList(aboutUsModels)
        }
    }

    /**
     * Always adds seven rows in Monday to Sunday order, whatever data exists. A missing newWla,
     * storeHours or day passes an empty list to getStoreHoursTimings. Day labels are fixed English
     * strings, while the other labels come from string resources.
     */
    fun addStoreHours(aboutUsModels: MutableList<AboutUsModel>) {
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Monday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.monday
                        ?: listOf()
                )
            )
        )
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Tuesday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.tuesday
                        ?: listOf()
                )
            )
        )
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Wednesday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.wednesday
                        ?: listOf()
                )
            )
        )
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Thursday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.thursday
                        ?: listOf()
                )
            )
        )
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Friday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.friday
                        ?: listOf()
                )
            )
        )
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Saturday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.saturday
                        ?: listOf()
                )
            )
        )
        aboutUsModels.add(
            AboutUsModel.LabelValueItem(
                "Sunday",
                ResConfig.NewWla.StoreHours.getStoreHoursTimings(
                    aboutUs.newWla?.storeHours?.sunday
                        ?: listOf()
                )
            )
        )
    }

    companion object {
        /**
         * The single key shared by newInstance when writing and onCreate when reading.
         */
        private const val ARG_ABOUT_US = "about_us"

        /**
         * Lets Java callers use AboutUsFragment.newInstance directly, without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(aboutUs: NavigationModel.AboutUs) =
            AboutUsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ABOUT_US, aboutUs)
                }
            }
    }
}
