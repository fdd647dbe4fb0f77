/*
 * Login result mapped with Moshi, where the JSON keys "Msg" and "customername" fill differently
 * named properties.
 */
package com.fenviza.inrestoc.network.retrofit.response

import com.squareup.moshi.Json

data class LoginResponse(
    val status: Int = 0,
    @Json(name = "Msg") val msg: String = "",
    val userExists: Int = 0,
    val user: FacebookUser?
) {
    data class FacebookUser(
        val fb: FacebookData?,
        @Json(name = "customername") val customerName: String?
    ) {
        /**
         * Nested under user.fb, and both user and fb are nullable, so reaching these fields takes
         * two null checks.
         */
        data class FacebookData(
            val id: String,
            @Json(name = "access_token") val accessToken: String,
            val email: String,
            val firstName: String,
            val lastName: String
        )
    }
}
