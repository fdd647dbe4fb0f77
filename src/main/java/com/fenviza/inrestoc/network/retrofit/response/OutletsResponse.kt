/*
 * Wraps a list of restaurant outlets and derives brand, city and outlet choices from it by
 * comparing against the brand and outlet ids stored in Prefs. A brand counts as enabled only when
 * its app settings show it on home. When no brand is enabled, the brand filters are skipped and
 * every outlet and city is offered. setOrderingUrl writes its choice back into Prefs.
 */
package com.fenviza.inrestoc.network.retrofit.response

import com.fenviza.inrestoc.network.retrofit.model.Brand
import com.fenviza.inrestoc.network.retrofit.model.City
import com.fenviza.inrestoc.network.retrofit.model.RestaurantOutlet
import com.fenviza.inrestoc.network.retrofit.model.isOutletBrandWasTheSelectedBrand
import com.fenviza.inrestoc.utils.Prefs

data class OutletsResponse(val status: Int, val data: List<RestaurantOutlet>) {
    val isSuccess: Boolean
        get() {
            return status == 1
        }

    /**
     * Keeps the first brand seen for each brand id, then only brands flagged to show on home; null
     * settings count as hidden.
     */
    val enabledBrands: List<Brand>
        get() {
            return data.map { it.brand }
                .distinctBy { it.id }
                .filter { brand -> brand.wlaAppSettings?.showBrandsOnHome ?: false }
        }

    /**
     * Same as enabledBrands, minus the brand whose id is stored in Prefs.brandId.
     */
    val otherBrands: List<Brand>
        get() {
            return data.map { it.brand }
                .distinctBy { it.id }
                .filter { brand ->
                    (brand.wlaAppSettings?.showBrandsOnHome
                        ?: false)
                            && brand.id != Prefs.brandId
                }
        }

    /**
     * With 0 or 1 enabled brands, Prefs.wlaUrl is used; with 2 or more, Prefs.wlaBrUrl is used.
     * Both values are read from Prefs, so they must be stored before this runs.
     */
    fun setOrderingUrl() {
        Prefs.orderUrl = if (enabledBrandsCount <= 1) {
            Prefs.wlaUrl
        } else {
            Prefs.wlaBrUrl
        }
    }

    private val enabledBrandsCount: Int
        get() = enabledBrands.size

    /**
     * True when no brand is enabled, or when the outlet matching Prefs.selectedRestaurantOutletId
     * is in the list, belongs to Prefs.brandId and its brand is shown on home.
     */
    fun isSelectedOutletBelongsToAValidBrand(): Boolean {
        return isAllBrandsDisabled() || (isSelectedOutletAvailable() && isSelectedOutletBelongsToSameBrandAndEnabled())
    }

    private fun isAllBrandsDisabled(): Boolean {
        // Missing settings count as hidden. An empty data list counts as all disabled, since 0 == 0.
        return data.filter { outlet ->
            !(outlet.brand.wlaAppSettings?.showBrandsOnHome ?: false)
        }.size == data.size
    }

    private fun isSelectedOutletAvailable(): Boolean {
        return data.any { outlet -> outlet.id == Prefs.selectedRestaurantOutletId }
    }

    private fun isSelectedOutletBelongsToSameBrandAndEnabled(): Boolean {
        // Returns false when the selected outlet id is not in the list.
        val outlet = data.firstOrNull { outlet -> outlet.id == Prefs.selectedRestaurantOutletId } ?: return false
        return if (outlet.brand.id == Prefs.brandId) {
            outlet.brand.wlaAppSettings?.showBrandsOnHome ?: false
        } else {
            false
        }
    }

    /**
     * The result always starts with City("All"), followed by the matching outlets' cities in
     * first-seen order, with duplicates dropped by distinct(). When all brands are disabled, every
     * outlet's city is used.
     */
    fun getPossibleCitiesList(selectedBrand: String?): List<City> {
        val allCitiesList = mutableListOf(City("All"))
        val filteredCities =
            if (isAllBrandsDisabled()) data.map { City(it.address.city) }.distinct()
            else data.filter { outlet ->
                selectedBrand.isOutletBrandWasTheSelectedBrand(outlet.brand)
            }.map { City(it.address.city) }.distinct()
        allCitiesList.addAll(filteredCities)
        return allCitiesList
    }

    fun getPossibleOutletsList(city: String?, selectedBrand: String?): List<RestaurantOutlet> {
        // The "All" entry from getPossibleCitiesList keeps every outlet of the brand; any other
        // value keeps only outlets whose address city equals it.
        return if (city == "All") getOutletsList(selectedBrand) else getOutletsList(selectedBrand)
            .filter { outlet -> outlet.address.city == city }
    }

    /**
     * Returns a new mutable list on each call, so callers can change it without altering data.
     */
    fun getOutletsList(selectedBrand: String?): List<RestaurantOutlet> {
        val allOutletsList =
            mutableListOf<RestaurantOutlet>()
        val filteredOutletsList =
            if (isAllBrandsDisabled()) data.toMutableList()
            else data.filter { restaurantOutlet ->
                selectedBrand.isOutletBrandWasTheSelectedBrand(restaurantOutlet.brand)
            }.toMutableList()
        allOutletsList.addAll(filteredOutletsList)
        return allOutletsList
    }
}
