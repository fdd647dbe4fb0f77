/*
 * Offer request payload holding one required, non-null restaurant id.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class OfferRequest(
    val restId: String
)
