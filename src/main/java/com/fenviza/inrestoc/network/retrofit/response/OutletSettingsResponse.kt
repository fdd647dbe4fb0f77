/*
 * Holds an outlet settings reply with the restaurant config, banners and two URLs; success means
 * the status equals 1.
 */
package com.fenviza.inrestoc.network.retrofit.response

import com.fenviza.inrestoc.database.entities.Banner
import com.fenviza.inrestoc.database.entities.ResConfig

data class OutletSettingsResponse(
    val status: Int,
    val resConfig: ResConfig,
    val banners: List<Banner>,
    val wlaUrl: String,
    val wlaBrUrl: String?
) {
    val isSuccess: Boolean
        get() = status == 1
}
