/*
 * Brand data read from JSON via Moshi, with _id mapped to id; selected is a mutable flag that
 * defaults to false.
 */
package com.fenviza.inrestoc.network.retrofit.model

import com.squareup.moshi.Json

data class Brand(
    val wlaAppSettings: WlaAppSettings?,
    @Json(name = "_id") val id: String,
    val brandName: String?,
    val brandLogoUrl: String?,
    var selected: Boolean = false
){
    data class WlaAppSettings(
        val showBrandsOnHome: Boolean?,
        val brandBgImage: String? = null
    )
}
