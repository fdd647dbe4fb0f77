/*
 * Outlet model whose lateinit distance, duration and address text are set after parsing, so
 * callers check the isInitialized getters before reading.
 */
package com.fenviza.inrestoc.network.retrofit.model

import androidx.recyclerview.widget.DiffUtil
import com.fenviza.inrestoc.database.entities.ResConfig
import com.squareup.moshi.Json

data class RestaurantOutlet(
    @Json(name = "_id") val id: String,
    val address: ResConfig.Address,
    val restaurantName: String,
    val brand: Brand
) {
    /**
     * Declared outside the constructor, so excluded from equals, hashCode and copy.
     */
    lateinit var distance: Distance
    lateinit var duration: Duration
    lateinit var addressString: String

    data class Distance(
        val text: String,
        val value: Int
    )

    data class Duration(
        val text: String,
        val value: Int
    )

    val isDistanceInitialized: Boolean
        get() = ::distance.isInitialized

    val isDurationInitialized: Boolean
        get() = ::duration.isInitialized

    companion object{
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<RestaurantOutlet>(){
            override fun areItemsTheSame(
                oldItem: RestaurantOutlet,
                newItem: RestaurantOutlet
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RestaurantOutlet,
                newItem: RestaurantOutlet
            ): Boolean {
                // Address, brand or distance changes are not content changes here.
                return oldItem.restaurantName == newItem.restaurantName
            }

        }
    }
}

/**
 * False when showBrandsOnHome is false or null; otherwise true if the receiver is empty or equals
 * brand.id, so a null receiver gives false.
 */
fun String?.isOutletBrandWasTheSelectedBrand(brand: Brand): Boolean {
    val showBrandsOnHome = brand.wlaAppSettings?.showBrandsOnHome ?: false
    return if (showBrandsOnHome) {
        this == "" || brand.id == this
    } else {
        false
    }
}
