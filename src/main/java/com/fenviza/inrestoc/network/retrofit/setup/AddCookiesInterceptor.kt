/*
 * Adds the stored session cookie and fixed client headers to each request before passing it on
 * down the chain.
 */
package com.fenviza.inrestoc.network.retrofit.setup

import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.utils.Prefs
import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().apply {
            val cookies = SessionManager.sessionId
            // When no session id has been stored yet, the literal text null is sent as the cookie
            // value.
            addHeader("Cookie", cookies ?: "null")
            addHeader("gcm_id", Prefs.fcmId ?: "")
            addHeader("Version", "1.0")
            addHeader("User-Agent", "fenvizaAgent")
        }
        return chain.proceed(builder.build())
    }
}
