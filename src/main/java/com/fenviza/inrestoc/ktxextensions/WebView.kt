/*
 * Applies shared WebView settings and turns on remote content debugging only for debuggable
 * builds.
 */
package com.fenviza.inrestoc.ktxextensions

import android.content.Context
import android.webkit.WebView

fun WebView.applyCommonSettings(context: Context) {
    settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
        domStorageEnabled = true
        setSupportMultipleWindows(true)
    }
    val isDebug = (context.applicationInfo.flags and
            android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
    if (isDebug) {
        // This call is static, so it affects every WebView in the app's process.
        android.webkit.WebView.setWebContentsDebuggingEnabled(true)
    }
}
