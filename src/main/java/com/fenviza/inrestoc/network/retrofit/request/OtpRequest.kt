/*
 * OTP payload; registrationSource defaults to the phone constant, 12. fbId has no default, so
 * every caller passes it, with null allowed.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class OtpRequest(
    val phoneNo: String,
    val restId: String?,
    val companyGroupId: String?,
    val otp: String,
    val registrationMode: Int = 4,
    val registrationSource: Int = REGISTRATION_SOURCE_PHONE,
    val smsSubscription: Int = 0,
    val fbId: String?
) {
    companion object {
        const val REGISTRATION_SOURCE_PHONE = 12
        const val REGISTRATION_SOURCE_FACEBOOK = 13
    }
}
