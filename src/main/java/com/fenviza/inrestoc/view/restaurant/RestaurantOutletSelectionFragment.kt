/*
 * Lets the user pick a restaurant outlet, narrowed by brand and city, or picks the nearest outlet
 * on their behalf. On view creation it wires a brand grid, a city list and an outlet list, then
 * refreshPage fetches outlets through SettingsViewModel, sets up the brand chooser and hands off
 * to calculateDistanceData. That step either auto-selects the closest outlet or shows the lists
 * for a manual choice. outletsResponse and selectedBrandId are shared state that setCityList and
 * onCitySelected read, so both are set before those run. Selecting an outlet persists it, clears
 * cached data and signals the activity-scoped NavigationViewModel.
 */
package com.fenviza.inrestoc.view.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.adapter.BrandChooserAdapter
import com.fenviza.inrestoc.common.GridSpacesItemDecoration
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.database.AppDatabase
import com.fenviza.inrestoc.databinding.FragmentRestaurantOutletSelectionBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.network.retrofit.model.Brand
import com.fenviza.inrestoc.network.retrofit.model.City
import com.fenviza.inrestoc.network.retrofit.model.RestaurantOutlet
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import com.fenviza.inrestoc.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RestaurantOutletSelectionFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every UI step after that, including steps inside
     * coroutines launched from onViewCreated.
     */
    private lateinit var restaurantOutletSelectionBinding: FragmentRestaurantOutletSelectionBinding
    /**
     * SettingsViewModel is scoped to this fragment, while NavigationViewModel is scoped to the
     * activity so the flags set here reach the other screens observing it.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { SettingsViewModel.SettingsViewModelFactory() }
    private val navigationViewModel: NavigationViewModel by activityViewModels {
        NavigationViewModel.NavigationViewModelFactory()
    }
    /**
     * Null until the first fetch completes; a null value makes calculateDistanceData show an error
     * toast instead of building lists.
     */
    private var outletsResponse: OutletsResponse? = null
    /**
     * Read from Prefs once, when the fragment is constructed; when true, the nearest outlet is
     * never auto-selected and location updates do not trigger a refresh.
     */
    private var manualSelection = Prefs.manualOutletSelection
    /**
     * Starts from the persisted brand and is overwritten by initBrandDetails and onBrandSelected;
     * every city and outlet list is filtered by it.
     */
    private var selectedBrandId = Prefs.brandId

    companion object {
        /**
         * City name that setCityList selects after each rebuild, so the outlet list starts under
         * this name.
         */
        const val ALL_CITY_NAME = "All"

        @JvmStatic
        fun newInstance(): RestaurantOutletSelectionFragment {
            return RestaurantOutletSelectionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden here and restored in onDestroy, so the bar stays hidden for the whole fragment
        // lifetime, not just while the view exists.
        navigationViewModel.showBottomNavigation.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        restaurantOutletSelectionBinding = FragmentRestaurantOutletSelectionBinding.inflate(inflater, container, false)
        return restaurantOutletSelectionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decoration's span argument of 2 matches the GridLayoutManager span count on the next
        // line, with 15 as the spacing value.
        restaurantOutletSelectionBinding.rvBrands.addItemDecoration(GridSpacesItemDecoration(15, 2, true))
        restaurantOutletSelectionBinding.rvBrands.layoutManager = GridLayoutManager(context, 2)
        // Starts empty; initBrandDetails submits brands only when two or more are enabled.
        restaurantOutletSelectionBinding.brandAdapter = BrandChooserAdapter(emptyList(), ::onBrandSelected)

        restaurantOutletSelectionBinding.ivClose.setOnSingleClickListener { requireActivity().onBackPressed() }

        restaurantOutletSelectionBinding.rvCity.layoutManager = LinearLayoutManager(requireContext())
        restaurantOutletSelectionBinding.rvCity.adapter = CityAdapter(::onCitySelected)

        restaurantOutletSelectionBinding.rvRestaurantOutlets.layoutManager = LinearLayoutManager(requireContext())
        restaurantOutletSelectionBinding.rvRestaurantOutlets.adapter = RestaurantOutletAdapter(emptyList(), ::onRestaurantOutletSelected)

        // Tapping the label swaps the outlet list for the city list and shows the all label until
        // onCitySelected writes the chosen city back.
        restaurantOutletSelectionBinding.tvSelectCity.setOnSingleClickListener {
            restaurantOutletSelectionBinding.tvSelectCity.text = getString(R.string.label_all)
            restaurantOutletSelectionBinding.rvRestaurantOutlets.hide()
            restaurantOutletSelectionBinding.rvCity.show()
        }

        // A location update re-runs the fetch only in automatic mode and while the fragment is
        // added and visible; the first load below runs regardless of location.
        navigationViewModel.onLocationFetch.observe(viewLifecycleOwner) {
            if (it && !manualSelection && this.isVisible && this.isAdded) {
                refreshPage()
            }
        }

        refreshPage()
    }

    private fun refreshPage() {
        restaurantOutletSelectionBinding.flLoading.root.show()
        // The fetch runs in the fragment's lifecycle scope and is cancelled when the fragment is
        // destroyed; the loader shown above is hidden by the distance step, a failed fetch or a
        // selection.
        lifecycleScope.launch {
            outletsResponse = settingsViewModel.fetchOutlets()
            // A null response is treated as no enabled brands, which hides the grid and clears the
            // brand id; calculateDistanceData then reports the failure.
            initBrandDetails(outletsResponse?.enabledBrands ?: emptyList())
            calculateDistanceData()
        }
    }

    private fun initBrandDetails(enabledBrands: List<Brand>) {
        // With zero brands the id is cleared, with one brand its id is used silently, and with two
        // or more the grid is shown and the previous selectedBrandId stays until the user taps a
        // brand.
        when (enabledBrands.size) {
            0 -> {
                selectedBrandId = ""
                restaurantOutletSelectionBinding.rvBrands.hide()
            }
            1 -> {
                selectedBrandId = enabledBrands.first().id
                restaurantOutletSelectionBinding.rvBrands.hide()
            }
            else -> {
                restaurantOutletSelectionBinding.rvBrands.show()
                restaurantOutletSelectionBinding.brandAdapter?.submitList(enabledBrands)
            }
        }
    }

    private suspend fun getDistanceMatrixData() {
        Timber.d("getDistanceMatrixData() called")
        outletsResponse?.let { outletsResponse ->
            val distanceMatrix =
                settingsViewModel.getDistanceMatrixData(outletsResponse.data)
            distanceMatrix?.let {
                //populate address for each outlet
                var addressIndex = 0
                for (address in it.destinationAddresses) {
                    outletsResponse.data[addressIndex].addressString = address
                    addressIndex += 1
                }
                //distance and duration data for each outlet
                for (row in it.rows) {
                    var datumIndex = 0
                    for (element in row.elements) {
                        outletsResponse.data[datumIndex].distance = element.distance
                        outletsResponse.data[datumIndex].duration = element.duration
                        datumIndex += 1
                    }
                }
            }

            setCityList()
            if (!manualSelection && distanceMatrix?.rows?.isNotEmpty() == true)
                outletsResponse.getOutletsList(selectedBrandId).minByOrNull { it.distance.value }
                    ?.let { outlet -> onRestaurantOutletSelected(outlet) }
                    ?: ToastHelper.showErrorToast(requireContext(), getString(R.string.label_something_went_wrong))
            else
                restaurantOutletSelectionBinding.flLoading.root.hide()

        } ?: run {
            ToastHelper.showErrorToast(requireContext(), getString(R.string.label_something_went_wrong))
            restaurantOutletSelectionBinding.flLoading.root.hide()
        }
    }

    private suspend fun calculateDistanceData() {
        outletsResponse?.let {
            // When the view model reports success and selection is automatic, the selected brand's
            // outlet with the smallest distance.value is chosen, so outlets at 1200 and 800 pick
            // the one at 800. If the brand has no outlets, minByOrNull yields null and an error
            // toast is shown.
            if (settingsViewModel.calculateDistanceData(it.data) && !manualSelection) {
                setCityList()
                it.getOutletsList(selectedBrandId).minByOrNull { outlet -> outlet.distance.value }
                    ?.let { outlet -> onRestaurantOutletSelected(outlet) }
                    ?: ToastHelper.showErrorToast(requireContext(), getString(R.string.label_something_went_wrong))
            } else {
                // Otherwise the user chooses: the lists are built, the outlet list is shown and
                // the loader is hidden.
                setCityList()
                restaurantOutletSelectionBinding.rvRestaurantOutlets.show()
                restaurantOutletSelectionBinding.flLoading.root.hide()
            }
        } ?: run {
            ToastHelper.showErrorToast(requireContext(), getString(R.string.label_something_went_wrong))
            restaurantOutletSelectionBinding.flLoading.root.hide()
        }

    }


    /**
     * Rebuilds the city list for the current brand, then resets the selection to the all entry, so
     * a brand change also refreshes the outlet list. The cast relies on the CityAdapter set in
     * onViewCreated.
     */
    private fun setCityList() {
        outletsResponse?.let {
            val adapter = restaurantOutletSelectionBinding.rvCity.adapter as CityAdapter
            adapter.submitList(it.getPossibleCitiesList(selectedBrandId))
            onCitySelected(City(ALL_CITY_NAME))
        }

    }

    /**
     * Puts the city on the label, closes the city list and shows the outlets matching both the
     * city and the selected brand; before a response exists it submits an empty list.
     */
    private fun onCitySelected(city: City) {
        restaurantOutletSelectionBinding.tvSelectCity.text = city.cityName
        restaurantOutletSelectionBinding.rvCity.hide()
        restaurantOutletSelectionBinding.rvRestaurantOutlets.show()
        val adapter = restaurantOutletSelectionBinding.rvRestaurantOutlets.adapter as RestaurantOutletAdapter
        adapter.submitList(outletsResponse?.getPossibleOutletsList(city.cityName, selectedBrandId) ?: listOf())
    }

    /**
     * Persists the chosen outlet and its brand, then on the main thread shows the loader, clears
     * cached banners, offers and restaurant config off the main thread, and only after that raises
     * onOutletSwitch, so any observer reloads against an empty cache, and returns to Home.
     */
    private fun onRestaurantOutletSelected(restaurantOutlet: RestaurantOutlet) {
        // Both Prefs writes happen synchronously before the coroutine starts, so they are kept
        // even if the scope is cancelled before the cache is cleared.
        Prefs.selectedRestaurantOutletId = restaurantOutlet.id
        Prefs.brandId = restaurantOutlet.brand.id
        lifecycleScope.launch {
            restaurantOutletSelectionBinding.flLoading.root.show()
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance(FenvizaApplication.instance).run {
                    bannerDao.deleteBanners()
                    offerDao.deleteAll()
                    resConfigDao.deleteResConfig()
                }
            }
            navigationViewModel.onOutletSwitch.value = true
            navigationViewModel.resetBackStack.value = true
        }
    }

    /**
     * Only changes the filter; nothing is persisted until an outlet is picked, and Prefs.brandId
     * then comes from that outlet's brand.
     */
    private fun onBrandSelected(brand: Brand) {
        selectedBrandId = brand.id
        setCityList()
    }

    override fun onResume() {
        super.onResume()
        if (outletsResponse != null) {
            lifecycleScope.launch {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        navigationViewModel.showBottomNavigation.value = true
    }


}
