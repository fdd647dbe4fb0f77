package com.fenviza.inrestoc.network.retrofit.request

/**
 * Every field defaults to null, so unset fields may be omitted.
 */
data class FcmRequest(
    val notification_id: String? = null,
    val restaurant_id: String? = null,
    val device_id: String? = null,
    val app_platform: Int? = null,
    val city: String? = null,
    val diner: String? = null
)
