package com.fenviza.inrestoc.utils

import android.webkit.JavascriptInterface
import com.fenviza.inrestoc.network.retrofit.model.WebViewContract
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber

class WebViewJavaScriptInterface(private var webViewContactInterface: WebViewContactInterface) {

    companion object {
        const val WEB_INTERFACE_NAME = "IR_WLA_APP"
    }

    @JavascriptInterface
    fun sendMessageToWLAWeb(data: String) {
        Timber.d("sendMessageToWLAWeb() data: $data")
    }

    @JavascriptInterface
    fun sendMessageToWLAApp(data: String) {
        Timber.d("sendMessageToWLAApp() data: $data")

        val webViewContract = convertJsonStringToWebViewContract(data)

        if (webViewContract == null) {
            return
        }

        // Only the first matching event type is handled, checked in this order: login, logout,
        // redirect, rating.
        if (webViewContract.isLoginEvent()) {
            // The path is forced non-null, so a login or logout message without a path throws
            // here.
            webViewContactInterface.onLoginEvent(webViewContract.path!!)
        } else if (webViewContract.isLogoutEvent()) {
            webViewContactInterface.onLogoutEvent(webViewContract.path!!)
        } else if (webViewContract.isUrlRedirection()) {
            webViewContactInterface.isUrlRedirection()
        } else if (webViewContract.shouldShowRatingReview()) {
            webViewContactInterface.showRatingReviewDialog()
        }
    }

    private fun convertJsonStringToWebViewContract(data: String): WebViewContract? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Lenient parsing accepts loosely formed JSON from the page; malformed input still throws
        // instead of returning null.
        val jsonAdapter = moshi.adapter<WebViewContract>(WebViewContract::class.java).lenient()
        return jsonAdapter.fromJson(data)
    }
}
