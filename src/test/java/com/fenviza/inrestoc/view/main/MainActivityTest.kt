/*
 * Robolectric tests of the main screen's tab bar, its back handling and its offline overlay. Each
 * test boots the app, clears the database and launches Home through Host, then taps visible
 * labels, presses back or sends broadcasts, and checks the pager, the fragment stacks, toasts and
 * views. Where a tap's effect is not immediate, waitUntil follows with a label naming the state it
 * awaits. The Home tab's screens are read from the child fragment manager of the fragment tagged
 * "f0", which is the tag ViewPager2's FragmentStateAdapter gives page 0 when item ids are left at
 * their defaults.
 */
package com.fenviza.inrestoc.view.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.shownDialogs
import com.fenviza.inrestoc.tap
import androidx.lifecycle.ViewModelProvider
import com.fenviza.inrestoc.tapBanner
import com.fenviza.inrestoc.topHomeScreen
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.BannerFragment
import com.fenviza.inrestoc.view.OffersFragment
import com.fenviza.inrestoc.view.home.HomeFragment
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.view.restaurant.RestaurantOutletSelectionFragment
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import com.fenviza.inrestoc.view.login.LoginFragment
import com.fenviza.inrestoc.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The bottom navigation, back on Home and the no-network overlay. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun theSelectedTabTakesTheBrandColourAndProfileAsksToLogIn() {
        val main = Host.launchHome()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)!!
        main.seen("Order").tap()
        // The Order tab is pager page 1.
        assertEquals(1, pager.currentItem)
        // The selected tab's icon gets a background tint built from that hex colour.
        // ColorStateList compares by value, so a fresh valueOf matches.
        assertEquals(ColorStateList.valueOf(Color.parseColor("#C0392B")), main.findViewById<View>(R.id.iv_order)!!.backgroundTintList)
        // The unselected Home icon has no background at all, not merely a different tint.
        assertEquals(null, main.findViewById<View>(R.id.iv_home)!!.background)

        main.seen("Profile").tap()
        // With no logged-in diner, Profile opens the login sheet as a dialog instead of switching
        // pages.
        waitUntil("login sheet") { main.shownDialogs().any { it is LoginFragment } }
        // The pager stays on Order, so a Profile tap while logged out never moves to its page.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun backOnHomePopsItsStackThenExitsOnASecondPressWithinTwoSeconds() {
        val main = Host.launchHome()
        main.seen("Offers").tap()
        // "f0" is page 0's fragment. Its child manager holds the Home tab's own stack, starting
        // with HomeFragment.
        val stack = (main.supportFragmentManager.findFragmentByTag("f0") as HomeContainerFragment).childFragmentManager
        waitUntil("offers") { stack.fragments.last() is OffersFragment }
        main.onBackPressed()
        // The first back pops Offers and leaves only the root screen.
        waitUntil("home") { stack.fragments.size == 1 }

        main.onBackPressed()
        // With only the root left, back shows the exit toast instead of finishing.
        assertEquals(main.getString(R.string.app_exit_msg), ShadowToast.getTextOfLatestToast())
        // Advances the main looper 2100 ms, just past the two-second window, so the next press
        // counts as a first press again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse("a press after two seconds only warns again", main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aRecreatedMainScreenKeepsOneHomeUnderTheOpenScreen() {
        val main = Host.launchHome()
        main.seen("Home").tap()
        main.seen("Offers").tap()
        waitUntil("offers") { main.topHomeScreen() is OffersFragment }
        // The recreated activity must restore exactly one HomeFragment under Offers. A duplicated
        // root would add a third entry and fail the list comparison.
        val stack = (Host.recreate().supportFragmentManager.findFragmentByTag("f0") as HomeContainerFragment).childFragmentManager
        assertEquals(listOf(HomeFragment::class.java, OffersFragment::class.java), stack.fragments.map { it.javaClass })
    }

    @Test
    fun outletSelectionOverABannerPageStaysUntilAnOutletIsChosen() {
        val main = Host.launchHome()
        main.tapBanner(0)
        waitUntil("banner page") { main.topHomeScreen() is BannerFragment }
        // As Home does when the stored outlet is no longer valid.
        Prefs.selectedRestaurantOutletId = ""
        // ViewModelProvider(main) returns the activity-scoped NavigationViewModel, the same
        // instance the screens use, so this navigate goes through the app's own routing.
        ViewModelProvider(main)[NavigationViewModel::class.java].navigate("Restaurant Selection", NavigationModel.EMPTY)
        waitUntil("selection") { main.topHomeScreen() is RestaurantOutletSelectionFragment }
        // Back must not leave the selection while no outlet is chosen. The top screen is still the
        // selection afterwards.
        main.onBackPressed()
        assertTrue(main.topHomeScreen() is RestaurantOutletSelectionFragment)
    }

    @Test
    fun theNoNetworkOverlayFollowsConnectivity() {
        val main = Host.launchHome()
        val manager = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // The current active network is kept so that connectivity can be restored after the
        // offline check.
        val network = manager.activeNetworkInfo
        // Sends the legacy CONNECTIVITY_ACTION broadcast, then idles the main looper so that the
        // receivers run before the assertions.
        fun broadcast() {
            main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // A null active network reads as offline.
        connectivity.setActiveNetworkInfo(null)
        broadcast()
        // describeScreen is the failure message, so a failing run prints what was on screen.
        assertTrue(main.describeScreen(), main.findViewById<View>(R.id.cl_no_network)!!.isShown)
        connectivity.setActiveNetworkInfo(network)
        broadcast()
        assertFalse(main.findViewById<View>(R.id.cl_no_network)!!.isShown)
    }
}
