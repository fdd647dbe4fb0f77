/*
 * Holds a user reply parsed with Moshi; @Json maps the _id, guestphoneno and guestname keys, and
 * every field has a default.
 */
package com.fenviza.inrestoc.network.retrofit.response

import com.squareup.moshi.Json

data class UserResponse(
    @Json(name = "_id") val id: String = "",
    val email: List<String> = listOf(),
    val companyGroupId: String = "",
    @Json(name = "guestphoneno") val guestPhoneNo: String = "",
    @Json(name = "guestname") val guestName: String = ""
)
