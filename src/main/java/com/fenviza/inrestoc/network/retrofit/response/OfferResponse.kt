/*
 * Wraps a list of Offer entities with a numeric status.
 */
package com.fenviza.inrestoc.network.retrofit.response

import com.fenviza.inrestoc.database.entities.Offer

data class OfferResponse(
    val status: Int,
    val data: List<Offer>
) {
    /**
     * True only when status is 200.
     */
    val isSuccess: Boolean
        get() = status == 200
}
