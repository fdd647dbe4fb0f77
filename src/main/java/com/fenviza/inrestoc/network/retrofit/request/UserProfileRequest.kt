/*
 * Request body carrying diner id, customer name, phone number and optional company group id.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class UserProfileRequest(
    val dinerId: String,
    val companyGroupId: String?,
    val customerName: String,
    val guestphoneno: String
)
