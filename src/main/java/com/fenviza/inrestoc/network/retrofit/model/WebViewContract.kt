/*
 * Holds one web view event; each check compares eventType to a fixed string, case-sensitive except
 * the rating check.
 */
package com.fenviza.inrestoc.network.retrofit.model

data class WebViewContract(
    val eventType: String,
    val eventData: String?,
    val path: String?,
    val appreview: Boolean = false
) {
    fun isLoginEvent(): Boolean {
        return eventType == "login"
    }

    fun isLogoutEvent(): Boolean {
        return eventType == "logout"
    }

    fun isUrlRedirection(): Boolean {
        return eventType == "redirect_url"
    }

    fun shouldShowRatingReview():Boolean{
        // Also needs appreview, which defaults to false.
        return (eventType.equals("ordersucess",true) && appreview)
    }
}
