/*
 * Checks the home screen for a chosen outlet and what its tiles, banners and brand links open.
 * Most tests launch home through the test host and read the screen as text through describeScreen.
 * Some tests reach the HomeFragment directly through the container fragment and feed it edited
 * outlet data. This lets them show brands that the backend data would hide. Stored preferences are
 * read back to check what an outlet or brand choice saves.
 */
package com.fenviza.inrestoc.view.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daimajia.slider.library.Indicators.PagerIndicator
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.latestToast
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.isLoading
import com.fenviza.inrestoc.network.retrofit.model.Brand
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.tapBanner
import com.fenviza.inrestoc.topHomeScreen
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.BannerFragment
import com.fenviza.inrestoc.view.OffersFragment
import com.fenviza.inrestoc.view.feedback.FeedbackFragment
import com.fenviza.inrestoc.view.main.HomeContainerFragment
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.others.OthersFragment
import com.fenviza.inrestoc.view.restaurant.AboutUsFragment
import com.fenviza.inrestoc.view.restaurant.GalleryFragment
import com.fenviza.inrestoc.view.restaurant.LocateUsFragment
import com.fenviza.inrestoc.view.restaurant.RestaurantOutletSelectionFragment
import com.fenviza.inrestoc.viewmodel.SettingsViewModel
import com.fenviza.inrestoc.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home for the chosen outlet, and the modules its tiles and banners open. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    /**
     * Finds the HomeFragment as the first child of the only HomeContainerFragment. This throws if
     * there is not exactly one container, or if its first child is another fragment.
     */
    private val MainActivity.home
        get() = supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
            .childFragmentManager.fragments.first() as HomeFragment

    @Test
    @Config(qualifiers = "xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeShowsTheOutletThemedWithItsGreetingTilesBannersAndOtherBrands() {
        // The greeting reads the stored user name, so the name is set before launch.
        Prefs.userName = "Ravi"
        val main = Host.launchHome()
        val screen = main.describeScreen()
        assertTrue(screen, screen.contains(
            "<Brand logo> | Spice Route | Koregaon Park | <Notifications> | Koregaon Park | Welcome Ravi | Coastal curries, slow-cooked"))
        assertTrue(screen, screen.contains("Follow us | <Instagram> | <Facebook> | <YouTube> | Our other brands | <Brand logo> | Urban Tandoor"))
        // The home background and icon are tinted from the outlet's colours, so the exact tint
        // lists are compared.
        assertEquals(ColorStateList.valueOf(Color.parseColor("#FFF8E7")), main.findViewById<View>(R.id.cl_home)!!.backgroundTintList)
        assertEquals(ColorStateList.valueOf(Color.parseColor("#C0392B")), main.findViewById<View>(R.id.iv_home)!!.backgroundTintList)
        // Several banners need the pager indicator, so it must be visible here.
        assertEquals(View.VISIBLE, main.findViewById<PagerIndicator>(R.id.banner_pager_indicator)!!.visibility)
        // The other brand's two-word name is laid out whole, not cut to its first line.
        val otherBrand = main.findViewById<View>(R.id.item_brand)!!.findViewById<TextView>(R.id.tv_brand_name)!!
        // Two lines, with the view at least as tall as its text layout, shows that nothing was
        // clipped.
        assertEquals(2, otherBrand.lineCount)
        assertTrue(otherBrand.height >= otherBrand.layout.height)
    }

    @Test
    fun gridTilesAreSizedBySpanAndLaidOutInIndexOrder() {
        val main = Host.launchHome()
        val grid = main.findViewById<GridLayout>(R.id.grid_layout)!!
        // The column width is the screen width minus 16 dp of margin on each side, halved. For
        // example, 360 px at density 1.0 gives (360 − 32) / 2 = 164 px.
        val column = (main.resources.displayMetrics.widthPixels - 2 * (16 * main.resources.displayMetrics.density).toInt()) / 2
        // Each tile row is 158 dp high, so at density 2.0 a tile is 316 px.
        val tileHeight = (158 * main.resources.displayMetrics.density).toInt()
        val tiles = (0 until grid.childCount).map { grid.getChildAt(it) }
        assertEquals(listOf("Order Online", "Offers", "About Us", "Locate Us", "Gallery", "Feedback", "Our Blog"),
            tiles.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        // Order Online spans both columns, About Us two rows.
        assertEquals(2 * column, tiles[0].layoutParams.width)
        // A tile spanning one column gets exactly the computed column width.
        assertEquals(column, tiles[1].layoutParams.width)
        // A tile spanning two rows is twice the row height, with no gap added.
        assertEquals(2 * tileHeight, tiles[2].layoutParams.height)
    }

    @Test
    fun tilesAndBannersOpenTheirModules() {
        val main = Host.launchHome()
        // Taps a tile, waits for the expected module to be on top, then goes back and waits for
        // home. It returns the opened fragment so its arguments can still be read afterwards.
        fun opens(title: String, screen: Class<out Fragment>): Fragment {
            main.seen(title).tap()
            waitUntil(title) { screen.isInstance(main.topHomeScreen()) }
            val opened = main.topHomeScreen()
            main.onBackPressed()
            waitUntil("back home") { main.topHomeScreen() is HomeFragment }
            return opened
        }
        opens("Offers", OffersFragment::class.java)
        opens("About Us", AboutUsFragment::class.java)
        opens("Locate Us", LocateUsFragment::class.java)
        opens("Gallery", GalleryFragment::class.java)
        // The Feedback module receives its page address in the feedback_url argument.
        assertEquals("https://feedback.example/demo-dining",
            opens("Feedback", FeedbackFragment::class.java).requireArguments().getString("feedback_url"))
        val others = opens("Our Blog", OthersFragment::class.java).requireArguments()
        assertEquals("Our Blog" to "https://blog.example/demo-dining", others.getString("others_title") to others.getString("others_url"))

        main.tapBanner(0)
        waitUntil("banner page") { main.topHomeScreen() is BannerFragment }
        // The first banner opens a page whose address is passed as banner_url.
        assertEquals("https://blog.example/demo-dining/monsoon-menu", main.topHomeScreen().requireArguments().getString("banner_url"))
        main.onBackPressed()
        main.tapBanner(1)
        // The second banner opens the video as a fragment tagged VIDEO, not as a home screen.
        waitUntil("video") { main.supportFragmentManager.findFragmentByTag("VIDEO") != null }
        main.onBackPressed()
        main.tapBanner(2)
        // The third banner switches the pager to page 1, the Order tab.
        waitUntil("order tab") { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem == 1 }

        main.seen("Home").tap()
        main.seen("Order Online").tap()
        // The Order Online tile also moves the pager straight to page 1.
        assertEquals(1, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun aSingleBannerHasNoIndicatorAndSeveralOtherBrandsShowAsAList() {
        val main = Host.launchHome(Host.ANDHERI, Host.URBAN_TANDOOR)
        // This outlet has only one banner, so the indicator is hidden but still keeps its space.
        assertEquals(View.INVISIBLE, main.findViewById<PagerIndicator>(R.id.banner_pager_indicator)!!.visibility)

        // With Bake House shown too, two other brands are listed instead of one item.
        val outlets = runBlocking { SettingsViewModel().fetchOutlets()!! }
        // Home is rebuilt from the fetched outlets with Bake House given app settings. This gives
        // two other brands instead of one.
        main.home.getResConfigAndInitView(outlets.copy(data = outlets.data.map {
            if (it.brand.id == Host.BAKE_HOUSE) it.copy(brand = it.brand.copy(wlaAppSettings = Brand.WlaAppSettings(true))) else it
        }))
        waitUntil("brand list") { !main.isLoading() && main.describeScreen().contains("Spice Route | <Brand logo> | Bake House") }
        // With several other brands, the single brand item is hidden and a list is shown instead.
        assertFalse(main.findViewById<View>(R.id.item_brand)!!.isShown)
    }

    @Test
    fun anOtherBrandOrTheAreaOpensTheSelectionAndAnOutletOfAHiddenBrandIsLeft() {
        val main = Host.launchHome()
        main.seen("Urban Tandoor").tap()
        waitUntil("selection") { main.topHomeScreen() is RestaurantOutletSelectionFragment && !main.isLoading() }
        // Tapping another brand clears the stored outlet to an empty string and stores that
        // brand's id.
        assertEquals("" to Host.URBAN_TANDOOR, Prefs.selectedRestaurantOutletId to Prefs.brandId)
        assertTrue(Prefs.manualOutletSelection)

        // A stored outlet whose brand is hidden, which the next launch must reject.
        Prefs.selectedRestaurantOutletId = Host.LOWER_PAREL
        Prefs.brandId = Host.BAKE_HOUSE
        // A brand sent without app settings counts as hidden too.
        val outlets = runBlocking { SettingsViewModel().fetchOutlets()!! }
        assertFalse(outlets.copy(data = outlets.data.map {
            if (it.brand.id == Host.BAKE_HOUSE) it.copy(brand = it.brand.copy(wlaAppSettings = null)) else it
        }).isSelectedOutletBelongsToAValidBrand())
        // A fresh launch with that outlet stored goes to selection and clears the stored outlet
        // id.
        val hidden = Host.launch()
        waitUntil("selection") { hidden.topHomeScreen() is RestaurantOutletSelectionFragment }
        assertEquals("", Prefs.selectedRestaurantOutletId)
    }

    @Test
    fun socialLinksOpenTheBrowserAndAnInvalidOneShowsTheErrorToast() {
        val main = Host.launchHome(Host.BANER, Host.URBAN_TANDOOR)
        // This outlet's social links are Instagram, Facebook and Twitter, not the YouTube link of
        // the first outlet.
        assertTrue(main.describeScreen().contains("Follow us | <Instagram> | <Facebook> | <Twitter> | Our other brands"))
        main.seen("Facebook").tap()
        val browser = shadowOf(main).nextStartedActivity
        // A valid link opens as an ACTION_VIEW intent carrying that URL, to be handled by the
        // browser.
        assertEquals(Intent.ACTION_VIEW to "https://facebook.example/urbantandoor", browser.action to browser.dataString)
        main.seen("Instagram").tap()
        waitUntil("toast") { latestToast() != null }
        assertEquals("Invalid URL", latestToast())
    }
}
