/*
 * Endpoint path constants for backend requests; being const vals, they are inlined at compile time
 * and usable as annotation arguments.
 */
package com.fenviza.inrestoc.network.retrofit

object ServerApis {
    const val OTP_VERIFY = "/api/dinein/verifyOTP"
    const val API_LOGIN = "/api/dinein/generateOTP"
    /**
     * Registration and removal sit under different prefixes, /client/diner and /client.
     */
    const val API_REGISTER_FCM = "/client/diner/addWlaNotificationId"
    const val API_UNREGISTER_FCM = "/client/removeWlaNotificationId"
    const val UPDATE_PROFILE = "/api/dinein/updateProfile"

    const val FACEBOOK_LOGIN = "/client/login/facebook"

    const val API_INITIAL_SETTINGS = "/api/wla/initialSettings"
    const val API_OFFERS = "/api/offer/getWlaOffers"
    const val API_GET_UUID = "/api/auth/getUUIDForLoginDetailsApp"
    const val API_OUTLET_SETTINGS = "/api/wla/outlet/settings"
}
