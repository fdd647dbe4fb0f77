/*
 * Request payload holding only the company group id, cgId.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class CompanyGroupSettingsRequest(val cgId: String)
