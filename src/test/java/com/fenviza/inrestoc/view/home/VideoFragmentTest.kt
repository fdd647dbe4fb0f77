/*
 * Checks the YouTube banner's video player and how its video id is read from a link. YouTube is
 * not reachable here, so the first test finds the player's web view and reports a network as
 * available. It then calls the player's JavaScript bridge as the page would. The commands the
 * player sends back show up as javascript: URLs, which the test reads from the web view's shadow.
 * The second test calls the id parser directly on a fresh fragment.
 */
package com.fenviza.inrestoc.view.home

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.tapBanner
import com.fenviza.inrestoc.waitUntil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The YouTube banner's video. YouTube can't be had here: the player's page would call its
 * JavaScript bridge when ready; the test does, and reads what the player hands its web view.
 */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    @Before
    fun setUp() {
        Host.boot()
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null if there is
     * none.
     */
    private fun View.webViewOrNull(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webViewOrNull() } }

    @Test
    fun videoBannerPlaysItsVideoPausesOnTabSwitchAndDoneClosesIt() {
        val main = Host.launchHome()
        main.tapBanner(1)
        val video = main.supportFragmentManager.findFragmentByTag("VIDEO") as VideoFragment
        val player = video.requireView().webViewOrNull()!!
        // The player loads its page once the system reports a network, as a device's does at once.
        val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
        // Each registered network callback is told that the active network is available, which
        // starts the player loading its page.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The bridge is registered only when the player loads its page, so the test waits for it
        // before using it.
        waitUntil("player page") { shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") != null }
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The bridge's callbacks are sent in the order a page sends them: IFrame API ready first,
        // then player ready.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        waitUntil("video loaded") { shadowOf(player).lastLoadedUrl.startsWith("javascript:loadVideo") }
        // The video is loaded by id with a start time of 0.0 seconds.
        assertEquals("javascript:loadVideo('aB3dE5gH7jK',0.0)", shadowOf(player).lastLoadedUrl)

        main.seen("Order").tap()
        // Switching to the Order tab pauses the video instead of removing it.
        waitUntil("paused") { shadowOf(player).lastLoadedUrl == "javascript:pauseVideo()" }

        main.seen("Home").tap()
        // Done removes the video fragment from the activity's fragment manager.
        main.seen("Done").tap()
        assertNull(main.supportFragmentManager.findFragmentByTag("VIDEO"))
    }

    @Test
    fun videoIdIsTheElevenCharactersAfterWatch() {
        val video = VideoFragment()
        // The 11 characters after v= are taken, and the &t=42s after them is ignored.
        assertEquals("aB3dE5gH7jK", video.getYouTubeVideoId("https://www.youtube.com/watch?v=aB3dE5gH7jK&t=42s"))
        // A short youtu.be link has no watch?v= part, so the result is an empty string.
        assertEquals("", video.getYouTubeVideoId("https://youtu.be/aB3dE5gH7jK"))
        assertEquals("", video.getYouTubeVideoId(""))
    }
}
