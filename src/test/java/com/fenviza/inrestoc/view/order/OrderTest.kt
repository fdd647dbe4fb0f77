/*
 * Robolectric tests of the Order tab's WebView and of the IR_WLA_APP bridge that its page calls,
 * plus the in-app review rules. FakePlayReview shadows ReviewManagerFactory.create to return Play
 * Core's FakeReviewManager. The @Config installs that shadow and lists Play Core's review package
 * under instrumentedPackages so the static factory can be shadowed. Page messages go through send,
 * which calls the interface registered as IR_WLA_APP and idles the main looper. The tests then
 * check the URL the WebView last loaded, Prefs and the screen text. Two tests drive
 * WebViewJavaScriptInterface and RnR.Builder directly, without the main screen.
 */
package com.fenviza.inrestoc.view.order

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.logInOnTheSheet
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.WebViewContactInterface
import com.fenviza.inrestoc.utils.WebViewJavaScriptInterface
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.ratingnreview.RnR
import com.fenviza.inrestoc.waitUntil
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Google Play's part: Play Core's own test review manager, handed to the app where it asks
 * ReviewManagerFactory for one. Under Robolectric the real one's requestReviewFlow() never
 * completes, as no Play Store service answers.
 */
@Implements(ReviewManagerFactory::class)
class FakePlayReview {
    companion object {
        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = FakeReviewManager(context)
    }
}

/**
 * The Order tab: the ordering site in a WebView, and what its page asks of the app through the
 * IR_WLA_APP bridge, called as the page's JavaScript calls it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakePlayReview::class], instrumentedPackages = ["com.google.android.play.core.review"])
class OrderTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun theOrderSiteAsksForALoginAndReopensItsPathWithTheLoginId() {
        val main = Host.launchHome()
        main.seen("Order").tap()
        val page = main.orderPage()
        // The ordering URL is loaded with irapp=wla and ir_app_type=android appended.
        assertEquals("https://order.example/brands?irapp=wla&ir_app_type=android", shadowOf(page).lastLoadedUrl)

        // A login event with a path. Once the diner logs in on the sheet, that path is expected to
        // reload with the login id.
        page.send("""{"eventType":"login","path":"/spice-route/checkout"}""")
        main.logInOnTheSheet("9876543210")
        // The query must carry dial=1, irapp, a 36-character UUID-shaped uuid and ir_app_type, in
        // that order.
        val withLoginId = Regex("https://order\\.example/spice-route/checkout\\?dial=1&irapp=wla&uuid=[-0-9a-f]{36}&ir_app_type=android")
        waitUntil("page reopened") { shadowOf(page).lastLoadedUrl.matches(withLoginId) }
    }

    @Test
    fun thePageLogsOutStartsTheReviewAfterAnOrderAndGoesHome() {
        val main = Host.launchHome()
        main.seen("Order").tap()
        val page = main.orderPage()
        // The logged-in state is set directly in Prefs.
        Prefs.isLogin = true
        Prefs.userName = "Asha Demo"

        // The page's path on the ordering host, with the query of the ordering URL if it has one.
        page.send("""{"eventType":"logout","path":"/spice-route"}""")
        // Logout clears the login flag and the user name.
        assertFalse(Prefs.isLogin)
        assertEquals("", Prefs.userName)
        assertEquals("https://order.example/spice-route?irapp=wla&ir_app_type=android", shadowOf(page).lastLoadedUrl)
        Prefs.orderUrl = "https://order.example/brands?table=4"
        page.send("""{"eventType":"logout","path":"/spice-route"}""")
        // Worked case: orderUrl's query "table=4" comes first, so "/spice-route" becomes
        // "?table=4&irapp=wla&ir_app_type=android".
        assertEquals("https://order.example/spice-route?table=4&irapp=wla&ir_app_type=android", shadowOf(page).lastLoadedUrl)

        // With appreview true, the review flow runs to completion through the fake manager. It
        // stamps today's date and moves notNowCounter from 0 to 1.
        page.send("""{"eventType":"orderSucess","appreview":true}""")
        assertEquals(daysAgo(0), Prefs.lastAppReviewShownDate)
        assertEquals(1, Prefs.notNowCounter)

        page.send("""{"eventType":"redirect_url"}""")
        // redirect_url returns to Home, whose text then shows.
        assertTrue(main.describeScreen().contains("Coastal curries, slow-cooked"))
    }

    @Test
    fun aFailedLoadOffersARetryAndBackGoesThroughThePageHistoryThenHome() {
        val main = Host.launchHome()
        main.seen("Order").tap()
        val page = main.orderPage()
        val url = shadowOf(page).lastLoadedUrl
        // What the WebView reports when the site can't be reached: the error, then the load's end.
        val client: WebViewClient = shadowOf(page).webViewClient
        client.onReceivedError(page, mainFrame(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onPageFinished(page, url)
        shadowOf(Looper.getMainLooper()).idle()
        // A successful load's client callbacks follow. The retry button is expected to stay until
        // tapped.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks()
        main.seen("Try again").tap()
        // Retry reloads a URL that starts with the failed one.
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(url))
        assertFalse(main.describeScreen().contains("Try again"))

        // Two history entries give the page somewhere to go back to.
        shadowOf(page).pushEntryToHistory("https://order.example/brands")
        shadowOf(page).pushEntryToHistory("https://order.example/spice-route")
        main.onBackPressed()
        // The first back goes back in the page's history, once, and stays on Order.
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertFalse(main.describeScreen().contains("Coastal curries, slow-cooked"))
        main.onBackPressed()
        // The second back is expected to leave the page. Idling lets the switch to Home complete.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.describeScreen().contains("Coastal curries, slow-cooked"))
    }

    @Test
    fun theBridgeHandsOnTheFirstMatchingEventOnly() {
        val events = mutableListOf<String>()
        val bridge = WebViewJavaScriptInterface(object : WebViewContactInterface {
            override fun isUrlRedirection() { events += "redirect" }
            override fun showRatingReviewDialog() { events += "review" }
            override fun onLoginEvent(path: String) { events += "login $path" }
            override fun onLogoutEvent(path: String) { events += "logout $path" }
        })
        listOf(
            """{"eventType":"login","path":"/checkout","appreview":true}""",
            """{eventType:'logout',path:'/'}""",
            """{"eventType":"redirect_url","eventData":"home"}""",
            """{"eventType":"ORDERSUCESS","appreview":true}""",
            """{"eventType":"ordersucess"}""",
            """{"eventType":"Login","path":"/"}""",
            // Not JSON, and no event type: ignored. A logout without a path still logs out.
            "order placed",
            """{"path":"/"}""",
            """{"eventType":"logout"}""",
        ).forEach(bridge::sendMessageToWLAApp)
        // Traced: the first message yields only "login /checkout" despite appreview. Unquoted keys
        // still parse to "logout /". "ORDERSUCESS" with appreview gives "review", while
        // "ordersucess" without it and "Login" add nothing. "order placed" and the path-only
        // message add nothing, and the last logout gives an empty path.
        assertEquals(listOf("login /checkout", "logout /", "redirect", "review", "logout "), events)
    }

    @Test
    fun theReviewComesFirstAtOnceThenAfterItsIntervalWhileTheCounterIsBelowThree() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call sets the last shown date, asks RnR for the dialogue and idles so the fake
        // review flow completes.
        fun offer(lastShown: String) {
            Prefs.lastAppReviewShownDate = lastShown
            RnR.Builder(activity).ratingAndReviewDialogue()
            shadowOf(Looper.getMainLooper()).idle()
        }
        offer("")
        // An empty date means never shown, so the review runs at once: counter 1, interval 15.
        assertEquals(daysAgo(0), Prefs.lastAppReviewShownDate)
        assertEquals(listOf(1, 15), listOf(Prefs.notNowCounter, Prefs.googleReviewShowInterval))

        offer(daysAgo(15))
        // Fifteen days is not past a 15-day interval, so the date stays unchanged.
        assertEquals(daysAgo(15), Prefs.lastAppReviewShownDate)
        offer(daysAgo(16))
        // Sixteen days is past it, so the review runs and the counter goes to 2.
        assertEquals(listOf(2, 15), listOf(Prefs.notNowCounter, Prefs.googleReviewShowInterval))
        // The third completed flow starts the count again with a 30-day interval.
        offer(daysAgo(16))
        // Traced: the third run resets the counter to 0 and raises the interval to 30.
        assertEquals(listOf(0, 30), listOf(Prefs.notNowCounter, Prefs.googleReviewShowInterval))
        offer(daysAgo(30))
        // Thirty days is not past the 30-day interval, so nothing runs.
        assertEquals(daysAgo(30), Prefs.lastAppReviewShownDate)

        Prefs.notNowCounter = 3
        offer(daysAgo(100))
        // With the counter at 3, even 100 days runs nothing.
        assertEquals(daysAgo(100), Prefs.lastAppReviewShownDate)
    }

    /**
     * single() throws unless exactly one OrderFragment is attached, so a missing or duplicated
     * Order page fails here.
     */
    private fun MainActivity.orderPage(): WebView =
        supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().requireView().findViewById<WebView>(R.id.web_view)!!

    /** Sends [message] to the app as the page's JavaScript does, through IR_WLA_APP. */
    private fun WebView.send(message: String) {
        (shadowOf(this).getJavascriptInterface("IR_WLA_APP") as WebViewJavaScriptInterface).sendMessageToWLAApp(message)
        // Idling runs whatever the bridge posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A minimal GET request marked as main-frame, so the error stands for the page itself rather
     * than for one of its resources.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Formats a date as dd/MM/yyyy, the form compared with Prefs.lastAppReviewShownDate.
     * daysAgo(0) is today in the default time zone.
     */
    private fun daysAgo(days: Int): String =
        SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().apply { add(Calendar.DATE, -days) }.time)
}
