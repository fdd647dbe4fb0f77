/*
 * Checks that FCMHelper registers a token and removes it again. On success the token is copied
 * into both Prefs.fcmId and SessionManager.fcmToken, and unregistering clears the session copy.
 * The second test points Retrofit at a port where the connection is expected to be refused. It
 * then checks that the token is not kept and that a toast is shown from the background thread.
 */
package com.fenviza.inrestoc.fcm

import android.widget.TextView
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.latestToast
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.network.retrofit.setup.RetrofitClient
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification id registered with the server and removed again. */
@RunWith(RobolectricTestRunner::class)
class FcmHelperTest {

    @Before
    fun setUp() {
        // The restaurant and diner ids are put in Prefs before each test, ahead of any
        // registration call.
        Host.boot()
        Prefs.restaurantId = "5ffd52b18d85225de548c691"
        Prefs.dinerId = "60a1c0de8d85225de548d401"
    }

    @Test
    fun theNotificationIdIsRegisteredAndRemoved() = runBlocking(Dispatchers.IO) {
        FCMHelper.registerFcm("token-1")
        assertEquals("token-1", Prefs.fcmId)
        assertEquals("token-1", SessionManager.fcmToken)

        // Removal needs the token kept by the registration above.
        FCMHelper.unregisterFcm()
        assertNull(SessionManager.fcmToken)

        // An empty id is refused, and nothing is kept for removal.
        FCMHelper.registerFcm("")
        assertNull(SessionManager.fcmToken)
    }

    @Test
    fun aFailedRegistrationShowsTheErrorToastFromTheIoThread() {
        val serverUrl = SessionManager.serverUrl
        try {
            // Port 9 on the loopback address is expected to refuse the connection, so the
            // registration call fails.
            SessionManager.serverUrl = "http://127.0.0.1:9"
            // initRetrofit rebuilds the client, so the changed server URL takes effect.
            RetrofitClient.initRetrofit()
            runBlocking(Dispatchers.IO) { FCMHelper.registerFcm("token-2") }
        } finally {
            // The finally block restores the URL and rebuilds the client, so later tests reach the
            // usual server.
            SessionManager.serverUrl = serverUrl
            RetrofitClient.initRetrofit()
        }
        assertNull(SessionManager.fcmToken)
        // The toast is posted from the IO thread, so the test waits for it rather than reading it
        // at once.
        waitUntil("toast") { latestToast() != null }
        assertEquals("Failed to register Fcm", latestToast())
    }
}
