/*
 * Moshi model of a distance-matrix response: rows of Elements, each with distance, duration and
 * its own status, reusing RestaurantOutlet's Distance and Duration.
 */
package com.fenviza.inrestoc.network.retrofit.model

import com.squareup.moshi.Json

data class DistanceMatrix(
    @Json(name = "destination_addresses") val destinationAddresses: List<String>,
    @Json(name = "origin_addresses") val originAddresses: List<String>,
    val rows: List<Row>,
    val status: String
){
    data class Row(
        val elements: List<Element>
    ){
        data class Element(
            val distance: RestaurantOutlet.Distance,
            val duration: RestaurantOutlet.Duration,
            val status: String
        )
    }

    /**
     * Checks only the top-level status, not each Element's status.
     */
    fun isSuccess() = status == "OK"

}
