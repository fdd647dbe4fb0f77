/*
 * Moshi writes fields under their @Json names, so service is sent as app_platform and userId as
 * diner; all default to null.
 */
package com.fenviza.inrestoc.network.retrofit.request

import com.squareup.moshi.Json

data class FcmRequest(
    @Json(name = "notification_id") val fcmId: String? = null,
    @Json(name = "restaurant_id") val restaurantId: String? = null,
    @Json(name = "device_id") val deviceId: String? = null,
    @Json(name = "app_platform") val service: Int? = null,
    val city: String? = null,
    @Json(name = "diner") val userId: String? = null
)
