/*
 * Checks the standalone web page activity in its two modes: a legal page opened from the login
 * sheet, and an order-status page opened by URL. Each test builds the activity itself from the
 * intent the app would start. It then reads the address that the web view was given and the app
 * bar it shows. The order-status test opens the page once before logging in and once after. This
 * shows the URL gaining the login's query parameters.
 */
package com.fenviza.inrestoc.view

import android.content.Intent
import android.graphics.Color
import android.webkit.WebView
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.logInOnTheSheet
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.waitUntil
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WebViewActivity: the terms page from the login sheet, and an order-status page. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun theTermsPageOpensUnderTheThemedAppBarAndBackClosesIt() {
        val main = Host.launchHome()
        main.seen("Profile").tap()
        main.seen("Terms & Conditions").tap()
        // Robolectric does not start the activity that the main screen launched, so the test
        // builds it from the recorded intent.
        val terms = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val screen = terms.describeScreen()
        assertTrue(screen, screen.startsWith("[WebViewActivity] <Back> | Terms & Conditions"))
        assertEquals("https://legal.example/demo-dining/terms", shadowOf(terms.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
        // The app bar takes its tint from the stored primary background colour. This is the same
        // preference value the app themes itself with.
        assertEquals(Color.parseColor(Prefs.primaryBgColor), terms.findViewById<AppBarLayout>(R.id.app_bar)!!.backgroundTintList!!.defaultColor)
        terms.seen("Back").tap()
        assertTrue(terms.isFinishing)
    }

    @Test
    fun anOrderStatusPageOpensBehindACloseWithTheLoginIdOnceLoggedIn() {
        val main = Host.launchHome()
        val status = "https://order.example/status/42"
        // Each call builds a fresh activity, so it reads the login state as it stands at that
        // moment.
        fun open() = Robolectric.buildActivity(
            WebViewActivity::class.java, Intent(main, WebViewActivity::class.java).putExtra("ORDER_STATUS_URL", status)
        ).setup().get()
        fun WebViewActivity.loaded() = shadowOf(findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl

        val loggedOut = open()
        // Status pages show their title first and a Close button, where the terms page shows Back.
        assertTrue(loggedOut.describeScreen().startsWith("[WebViewActivity] Order Status | <Close>"))
        // Logged out, only the app-type parameters are appended to the status URL.
        assertEquals("$status?&irapp=wla&ir_app_type=android", loggedOut.loaded())

        main.seen("Profile").tap()
        main.logInOnTheSheet("9876543210")
        val loggedIn = open()
        // Once logged in, the URL also carries a dial flag and a 36-character UUID. The UUID is
        // matched by pattern, since its value differs on each run.
        val withLoginId = Regex("https://order\\.example/status/42\\?dial=1&irapp=wla&uuid=[-0-9a-f]{36}&ir_app_type=android")
        // The logged-in URL is waited for, not read at once, so the test polls until it matches.
        waitUntil("status page") { loggedIn.loaded()?.matches(withLoginId) == true }
        loggedIn.seen("Close").tap()
        assertTrue(loggedIn.isFinishing)
    }
}
