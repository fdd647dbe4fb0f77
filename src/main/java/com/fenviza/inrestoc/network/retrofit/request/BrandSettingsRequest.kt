/*
 * Request payload holding only the brand id, which is required.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class BrandSettingsRequest(val brandId: String)
