package com.fenviza.inrestoc.network.retrofit.response

/**
 * Every field has a default, so a missing key yields 0, an empty string or an empty UserResponse.
 */
data class OtpResponse(
    val status: Int = 0,
    val Msg: String = "",
    val token: String = "",
    val user: UserResponse = UserResponse()
)
