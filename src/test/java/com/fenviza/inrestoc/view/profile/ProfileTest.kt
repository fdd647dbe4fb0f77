/*
 * A Robolectric test of the Profile tab. A logged-out tap asks for login. After login, the tab
 * shows the profile WebView with the login id in its URL, and the page's logout through IR_WLA_APP
 * clears the session and the push token.
 */
package com.fenviza.inrestoc.view.profile

import android.webkit.WebView
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.logInOnTheSheet
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.WebViewJavaScriptInterface
import com.fenviza.inrestoc.waitUntil
import com.google.firebase.messaging.PushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Profile tab: the diner's profile page for a logged-in diner, and its logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun theProfilePageOpensWithTheLoginIdAndItsLogoutRemovesTheNotificationIdAndGoesHome() {
        // The token is delivered before login, so login can register it.
        PushService.deliverToken("fcm-token-profile")
        val main = Host.launchHome()
        main.seen("Profile").tap()
        main.logInOnTheSheet("9876543210")
        waitUntil("notification id registered") { SessionManager.fcmToken == "fcm-token-profile" }

        // Now logged in, Profile shows its own page with a Back title instead of Home's content.
        main.seen("Profile").tap()
        val screen = main.describeScreen()
        assertTrue(screen, screen.contains("<Back> | Profile"))
        assertFalse(screen, screen.contains("Coastal curries, slow-cooked"))
        val page = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
            .requireView().findViewById<WebView>(R.id.web_view)!!
        val withLoginId = Regex("https://profile\\.example/wla/userProfile\\?cgId=YOUR_CG_ID&dial=1&irapp=wla&uuid=[-0-9a-f]{36}&ir_app_type=android")
        // lastLoadedUrl is null until the page loads, hence the null-safe match compared with
        // true.
        waitUntil("profile page") { shadowOf(page).lastLoadedUrl?.matches(withLoginId) == true }

        // The page's logout, as its JavaScript sends it.
        (shadowOf(page).getJavascriptInterface("IR_WLA_APP") as WebViewJavaScriptInterface)
            .sendMessageToWLAApp("""{"eventType":"logout","path":"/"}""")
        // The page's logout removes the registered token, clears the login flag and diner id, and
        // returns to Home.
        waitUntil("notification id removed") { SessionManager.fcmToken == null }
        assertFalse(Prefs.isLogin)
        assertEquals("", Prefs.dinerId)
        assertTrue(main.describeScreen().contains("Coastal curries, slow-cooked"))
    }
}
