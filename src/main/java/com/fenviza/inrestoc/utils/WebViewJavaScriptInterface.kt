/*
 * Receives messages from a WebView page. The page calls the @JavascriptInterface methods with a
 * string. sendMessageToWLAApp parses that string as JSON into a WebViewContract with Moshi and
 * calls at most one WebViewContactInterface callback. sendMessageToWLAWeb only logs what it
 * receives.
 */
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

    /**
     * WebView runs bridge calls on its own background thread rather than the main thread, so the
     * callbacks below run there too.
     */
    @JavascriptInterface
    fun sendMessageToWLAApp(data: String) {
        Timber.d("sendMessageToWLAApp() data: $data")

        val webViewContract = convertJsonStringToWebViewContract(data)

        if (webViewContract == null) {
            return
        }

        // The checks run in order and stop at the first match, so a message that counts as both
        // login and redirection only triggers onLoginEvent.
        if (webViewContract.isLoginEvent()) {
            // A login or logout message without a path hands on an empty path.
            webViewContactInterface.onLoginEvent(webViewContract.path.orEmpty())
        } else if (webViewContract.isLogoutEvent()) {
            webViewContactInterface.onLogoutEvent(webViewContract.path.orEmpty())
        } else if (webViewContract.isUrlRedirection()) {
            webViewContactInterface.isUrlRedirection()
        } else if (webViewContract.shouldShowRatingReview()) {
            webViewContactInterface.showRatingReviewDialog()
        }
    }

    private fun convertJsonStringToWebViewContract(data: String): WebViewContract? {
        // A new Moshi instance and adapter are built on every message; nothing is cached between
        // calls.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Lenient parsing accepts loosely formed JSON from the page; malformed or mistyped input
        // gives null, so the message is ignored.
        val jsonAdapter = moshi.adapter<WebViewContract>(WebViewContract::class.java).lenient()
        return try {
            jsonAdapter.fromJson(data)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
