/*
 * OTP result holding a token and user, with a default value for every field.
 */
package com.fenviza.inrestoc.network.retrofit.response

import com.squareup.moshi.Json

data class OtpResponse(
    val status: Int = 0,
    @Json(name = "Msg") val msg: String = "",
    val token: String = "",
    val user: UserResponse = UserResponse()
)
