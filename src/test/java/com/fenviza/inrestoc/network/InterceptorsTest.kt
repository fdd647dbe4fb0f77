/*
 * Sends two real OkHttp calls through AddCookiesInterceptor and ReceivedCookiesInterceptor to a
 * local HTTP server. The server records four request headers and answers each call with a numbered
 * SID cookie. The first request shows the headers sent when no session exists. The second shows
 * that the cookie from the first answer is sent, and that the second answer's cookie leaves
 * SessionManager.sessionId unchanged.
 */
package com.fenviza.inrestoc.network

import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.network.retrofit.setup.AddCookiesInterceptor
import com.fenviza.inrestoc.network.retrofit.setup.ReceivedCookiesInterceptor
import com.fenviza.inrestoc.utils.Prefs
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The headers every call carries and the session cookie kept from the first answer. */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    @Test
    fun headersCarryTheSessionAndTheFirstCookieIsKept() {
        Host.boot()
        val seen = mutableListOf<Map<String, String?>>()
        // The counter makes the answers' cookies differ (SID=1, then SID=2), so the assertions
        // show which one was kept.
        var cookie = 1
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                seen += listOf("Cookie", "gcm_id", "Version", "User-Agent")
                    .associateWith { exchange.requestHeaders.getFirst(it) }
                exchange.responseHeaders.add("Set-Cookie", "SID=${cookie++}")
                // A length of -1 sends the headers with no response body.
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
        try {
            // With the session cleared, the first call sends the Cookie header as the string
            // "null".
            SessionManager.sessionId = null
            // The gcm_id header is expected to carry this value.
            Prefs.fcmId = "token-1"
            val client = OkHttpClient.Builder()
                .addInterceptor(AddCookiesInterceptor())
                .addInterceptor(ReceivedCookiesInterceptor())
                .build()
            // The calls run one after the other, and closing each response releases its
            // connection.
            repeat(2) {
                client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/").build())
                    .execute().close()
            }
            assertEquals(
                mapOf("Cookie" to "null", "gcm_id" to "token-1", "Version" to "1.0", "User-Agent" to "fenvizaAgent"),
                seen[0]
            )
            // The second answer's cookie doesn't replace the one kept.
            assertEquals("SID=1", seen[1]["Cookie"])
            assertEquals("SID=1", SessionManager.sessionId)
        } finally {
            // The server is stopped in finally, so it stops even when an assertion fails.
            server.stop(0)
        }
    }
}
