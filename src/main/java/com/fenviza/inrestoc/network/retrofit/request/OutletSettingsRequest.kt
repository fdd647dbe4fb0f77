/*
 * Request payload holding only the outlet id, named resId.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class OutletSettingsRequest(val resId: String)
