/*
 * Callbacks that WebViewJavaScriptInterface calls for the kinds of message a web page sends.
 */
package com.fenviza.inrestoc.utils

interface WebViewContactInterface {
    fun isUrlRedirection()
    fun showRatingReviewDialog()
    fun onLoginEvent(path: String)
    fun onLogoutEvent(path: String)
}
