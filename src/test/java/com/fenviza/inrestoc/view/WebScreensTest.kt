package com.fenviza.inrestoc.view

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.tapBanner
import com.fenviza.inrestoc.topHomeScreen
import com.fenviza.inrestoc.view.feedback.FeedbackFragment
import com.fenviza.inrestoc.view.home.HomeFragment
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.others.OthersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The modules that show a web page: Feedback, the web-page tiles (OthersFragment) and the banner
 * page. No web site can be had here: what the app hands its web view (ShadowWebView records it) is
 * checked, and what a page would do is handed in through the web view's clients.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {

    @Before
    fun setUp() {
        Host.boot()
    }

    private fun MainActivity.webView(): WebView = topHomeScreen().requireView().findViewById(R.id.web_view)!!

    @Test
    fun feedbackTileShowsTheFeedbackUrl() {
        val main = Host.launchHome()
        main.seen("Feedback").tap()
        assertTrue(main.topHomeScreen() is FeedbackFragment)
        main.seen("Feedback")
        assertEquals("https://feedback.example/demo-dining", shadowOf(main.webView()).lastLoadedUrl)
    }

    @Test
    fun webPageTileShowsItsTitleAndUrlSendsOrderLinksToTheOrderTabAndAsksForLocation() {
        val main = Host.launchHome()
        main.seen("Our Blog").tap()
        assertTrue(main.topHomeScreen() is OthersFragment)
        main.seen("Our Blog")
        val appBar = main.topHomeScreen().requireView().findViewById<View>(R.id.app_bar_layout)!!
        assertEquals(Color.parseColor("#FFF8E7"), appBar.backgroundTintList!!.defaultColor)
        val web = main.webView()
        val shadow = shadowOf(web)
        assertEquals("https://blog.example/demo-dining", shadow.lastLoadedUrl)

        // A link inside the site stays in the web view; one to the ordering site opens the Order tab.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, "https://blog.example/demo-dining/recipes"))
        assertEquals("https://blog.example/demo-dining/recipes", shadow.lastLoadedUrl)
        shadow.webViewClient.shouldOverrideUrlLoading(web, "https://order.example/spice-route-koregaon-park/order-online")
        assertEquals(1, main.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)

        // The page asks for the location: the app asks for the runtime permission and answers the page.
        val answers = mutableListOf<Triple<String?, Boolean, Boolean>>()
        shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt("https://blog.example",
            GeolocationPermissions.Callback { origin, allow, retain -> answers += Triple(origin, allow, retain) })
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(Triple("https://blog.example", true, true)), answers)
    }

    @Test
    fun bannerPageShowsTheBannerLinkAndBackGoesThroughItsHistoryFirst() {
        val main = Host.launchHome()
        main.tapBanner(0)
        assertTrue(main.topHomeScreen() is BannerFragment)
        val web = shadowOf(main.webView())
        assertEquals("https://blog.example/demo-dining/monsoon-menu", web.lastLoadedUrl)

        // The diner follows a link in the page: back returns to the banner's page, then to Home.
        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory("https://blog.example/demo-dining/monsoon-menu/thali")
        main.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertTrue(main.topHomeScreen() is BannerFragment)
        main.seen("Back").tap()
        assertTrue(main.topHomeScreen() is HomeFragment)
    }
}
