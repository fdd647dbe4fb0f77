/*
 * Stores a session cookie from responses in SessionManager, where AddCookiesInterceptor reads it
 * for later requests.
 */
package com.fenviza.inrestoc.network.retrofit.setup

import com.fenviza.inrestoc.network.retrofit.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // Only the first session cookie received is kept
        if (originalResponse.headers("Set-Cookie").isNotEmpty()
            && SessionManager.sessionId == null
        ) {
            // If several Set-Cookie headers arrive, the last one is stored as its whole header
            // value, including any attributes.
            SessionManager.sessionId = originalResponse.headers("Set-Cookie").last()
        }
        return originalResponse
    }

}
