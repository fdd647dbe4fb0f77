/*
 * Request body pairing a guest phone number with an optional company group id.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class UUIDRequest(
    val companyGroupId: String?,
    val guestphoneno: String
)
