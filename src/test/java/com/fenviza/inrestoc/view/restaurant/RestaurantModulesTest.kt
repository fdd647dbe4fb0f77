/*
 * Robolectric tests of the About Us, Locate Us and Gallery screens, on an h1600dp screen so that
 * RecyclerViews bind every item. Tests open a screen from a Home tile, or through the activity's
 * NavigationViewModel, and compare describeScreen text, where " | " separates items. Each started
 * intent is read once through startedIntent. The MapRequests shadow stores every
 * SupportMapFragment.getMapAsync call in a static list, which setUp clears, and then forwards to
 * the real method through a @Direct reflector. This records the request without changing what the
 * fragment does.
 */
package com.fenviza.inrestoc.view.restaurant

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.loadedImageUrl
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.seenViews
import com.fenviza.inrestoc.shownDialogs
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.topHomeScreen
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.home.HomeFragment
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import com.fenviza.inrestoc.waitUntil
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * About Us, Locate Us and Gallery opened from their Home tiles, on a tall screen so that lists are
 * laid out whole. Google's map can't be had here: the map fragment shows that Google Play services
 * are missing, and [MapRequests] records what the app asks of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp", shadows = [RestaurantModulesTest.MapRequests::class])
class RestaurantModulesTest {

    @Before
    fun setUp() {
        Host.boot()
        // callbacks is static and outlives a test, so it is emptied before each one.
        MapRequests.callbacks.clear()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each read gets the next started
     * activity.
     */
    private val MainActivity.startedIntent: Intent get() = shadowOf(this).nextStartedActivity

    /** The text a share chooser was given. */
    private fun Intent.sharedText(): String? {
        // Sharing must go through a chooser that wraps an ACTION_SEND intent. The text is that
        // inner intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, action)
        val send = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)
    }

    /**
     * Share text: the outlet name, its address and a maps link, one per line.
     */
    private val koregaonShare = "Spice Route Koregaon Park\n12 North Main Road, Koregaon Park, Pune 411001\n" +
        "https://maps.google.com/maps?q=loc:18.5362,73.8940"
    /**
     * The directions link differs from the share link in scheme and in "73.894" without the
     * trailing zero, so each is compared exactly.
     */
    private val koregaonDirections = "http://maps.google.com/maps?q=loc:18.5362,73.894"

    @Test
    fun aboutUsShowsTheOutletItsStoryHoursAndNoticesAndCallsSharesAndNavigates() {
        val main = Host.launchHome()
        main.seen("About Us").tap()
        // The takeaway notice is the section's last item, so waiting for it means the whole list
        // is bound.
        waitUntil("about us") { main.describeScreen().contains("Notice for Takeaway") }
        assertEquals("https://img.example/outlets/o1.jpg", (main.seen("Restaurant") as ImageView).loadedImageUrl())
        assertTrue(main.describeScreen(), main.describeScreen().contains(
            "Spice Route Koregaon Park | Pune | 12 North Main Road, Koregaon Park, Pune 411001 | <Call> | <Share> | <Directions> | " +
                "Our Story | Spice Route began as a family kitchen cooking recipes from the western coast. | Read More | " +
                "Store Hours | Monday | 11:00-15:30\n18:30-23:00 | Tuesday | 11:00-15:30\n18:30-23:00 | " +
                "Wednesday | 11:00-15:30\n18:30-23:00 | Thursday | 11:00-15:30\n18:30-23:00 | Friday | 11:00-23:30 | " +
                "Saturday | 11:00-23:30 | Sunday | 12:00-22:00 | Order Information | Notice for Pickup | 20 mins | " +
                "Notice for Delivery | 45 mins | Notice for Takeaway | 15 mins"))

        main.seen("Read More").tap()
        waitUntil("all about-us items") { main.describeScreen().contains("Our Food") }
        // Read More expands the story to all items and then hides itself.
        assertFalse(main.describeScreen().contains("Read More"))

        main.seen("Call").tap()
        assertTrue(main.describeScreen().contains("[ContactNumberDialogFragment] Contact us | Call +912026150001 | Call +919800000001"))
        main.seen("Call +919800000001").tap()
        // Intent has no value equality, so both are compared through toUri(0).
        assertEquals(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:+919800000001")).toUri(0), main.startedIntent.toUri(0))
        main.closeContactNumbers()

        main.seen("Share").tap()
        assertEquals(koregaonShare, main.startedIntent.sharedText())
        main.seen("Directions").tap()
        assertEquals(koregaonDirections, main.startedIntent.dataString)
    }

    @Test
    fun locateUsAsksForTheMapAndShowsAddressDistanceCallShareAndDirections() {
        // A position stored 10 s ago, at Pune railway station.
        Prefs.lastKnownLatitude = 18.5289f
        Prefs.lastKnownLongitude = 73.8744f
        // A stored position 10 s old, recent enough to be used.
        Prefs.lastKnownLocationTime = System.currentTimeMillis() - 10_000
        val main = Host.launchHome()
        main.seen("Locate Us").tap()
        waitUntil("distance") { main.describeScreen().contains(" km") }
        val expected = FloatArray(1).also {
            android.location.Location.distanceBetween(18.5362, 73.894, 18.5289f.toDouble(), 73.8744f.toDouble(), it)
        }
        // distanceBetween gives metres. They are truncated to an int, divided by 1000 and printed
        // to two places. For example, 2417.8 m becomes 2417, then 2.417, then "2.42 km". Locale.US
        // keeps the decimal point.
        val km = "%.2f km".format(java.util.Locale.US, expected[0].toInt() / 1000f)
        assertTrue(main.describeScreen(), main.describeScreen().contains(
            "<Call> | <Share> | Pune | Spice Route Koregaon Park | 12 North Main Road, Koregaon Park, Pune 411001 | " +
                "Get directions | <Navigate> | $km"))
        val map = main.topHomeScreen().childFragmentManager.findFragmentById(R.id.map)
        // Exactly one map request was made, by the fragment with id map in the top screen's child
        // manager.
        assertEquals(listOf(map), MapRequests.callbacks.map { it.first })

        main.seen("Call").tap()
        assertTrue(main.describeScreen().contains("Contact us | Call +912026150001 | Call +919800000001"))
        main.closeContactNumbers()
        main.seen("Share").tap()
        assertEquals(koregaonShare, main.startedIntent.sharedText())
        main.seen("Navigate").tap()
        assertEquals(koregaonDirections, main.startedIntent.dataString)
    }

    @Test
    fun galleryShowsEveryAlbumsImagesAndATapOpensThatImage() {
        val main = Host.launchHome()
        main.seen("Gallery").tap()
        waitUntil("gallery") { main.topHomeScreen() is GalleryFragment }
        val grid = main.topHomeScreen().requireView().findViewById<RecyclerView>(R.id.gallery_recycler_view)!!
        // The gallery grid has two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val pictures = main.seenViews().filter { it is ImageView && it.contentDescription == "Gallery picture" }
        // Images come album by album, dishes then ambience, in list order.
        assertEquals(
            listOf("dishes/1", "dishes/2", "dishes/3", "ambience/1", "ambience/2").map { "https://img.example/gallery/$it.jpg" },
            pictures.map { (it as ImageView).loadedImageUrl() })

        // Index 3 is the fourth picture, ambience/1, which the full-screen view must load.
        pictures[3].tap()
        val fullScreen = main.topHomeScreen()
        assertTrue(fullScreen is GalleryFullScreenFragment)
        assertEquals("https://img.example/gallery/ambience/1.jpg",
            fullScreen.requireView().findViewById<ImageView>(R.id.image_view)!!.loadedImageUrl())

        main.seen("Back").tap()
        assertTrue(main.topHomeScreen() is GalleryFragment)
        // Each Back pops one screen: from full screen to the gallery, then to Home.
        main.seen("Back").tap()
        assertTrue(main.topHomeScreen() is HomeFragment)
    }

    @Test
    fun storeHoursListEachDaysSlotsAndZeroNoticesAreLeftOut() {
        val main = Host.launchHome()
        val navigation = ViewModelProvider(main)[NavigationViewModel::class.java]
        // Builds a NewWla in which takeaway feeds curbsideBlanketTime, then opens About Us for it.
        // It returns the text between "Store Hours | " and " | <Home>" and backs out, so the next
        // call starts from the same screen.
        fun aboutUsAfterSunday(storeHours: ResConfig.NewWla.StoreHours?, pickup: Int, delivery: Int, takeaway: Int): String {
            val newWla = ResConfig.NewWla(storeHours, curbsideBlanketTime = takeaway, deliveryBlanketTime = delivery, pickupBlanketTime = pickup)
            navigation.navigate("About Us", NavigationModel.AboutUs("Outlet", null, null, null, null, newWla))
            waitUntil("about us") { main.describeScreen().contains("Sunday") }
            return main.describeScreen().substringAfter("Store Hours | ").substringBefore(" | <Home>").also { navigation.onBackPressed() }
        }
        // Slots of a day one per line; a day without slots, or without a list, is left blank.
        fun slot(from: String, to: String) = ResConfig.NewWla.StoreHours.StoreHoursItem("id", from, to)
        // The seven lists run Monday to Sunday: two slots, an empty list, four nulls and one slot.
        val hours = ResConfig.NewWla.StoreHours(listOf(slot("09:00", "12:00"), slot("14:00", "22:00")),
            emptyList(), null, null, null, null, listOf(slot("10:00", "16:00")))
        // A notice whose time is zero is left out; with all three zero the section is.
        assertEquals("Monday | 09:00-12:00\n14:00-22:00 | Tuesday | Wednesday | Thursday | Friday | Saturday | Sunday | 10:00-16:00 | " +
            "Order Information | Notice for Delivery | 30 mins", aboutUsAfterSunday(hours, 0, 30, 0))
        // With no hours and all notices zero, the text ends at Sunday, with no Order Information.
        assertTrue(aboutUsAfterSunday(null, 0, 0, 0).endsWith("Saturday | Sunday"))
    }

    /** Closes the contact numbers dialog as the back key does. */
    private fun MainActivity.closeContactNumbers() {
        // Cancelling the only shown dialog is what the back key does. The wait lets the fragment's
        // dismissal finish.
        shownDialogs().single().dialog!!.cancel()
        waitUntil("dialog closed") { shownDialogs().isEmpty() }
    }

    /** Records each map fragment's request for its map, then lets the fragment handle it. */
    @Implements(SupportMapFragment::class)
    class MapRequests {
        /**
         * Robolectric injects the fragment instance that this shadow stands in for.
         */
        @RealObject
        lateinit var fragment: SupportMapFragment

        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            // The request is recorded before forwarding, so it is kept even if the real call
            // fails.
            callbacks += fragment to callback
            // @Direct calls SupportMapFragment's own getMapAsync, bypassing this shadow, so the
            // call does not loop back here.
            reflector(MapFragmentReflector::class.java, fragment).getMapAsync(callback)
        }

        companion object {
            val callbacks = mutableListOf<Pair<SupportMapFragment, OnMapReadyCallback>>()
        }
    }

    /**
     * Reflector type through which MapRequests reaches the real getMapAsync.
     */
    @ForType(SupportMapFragment::class)
    interface MapFragmentReflector {
        @Direct
        fun getMapAsync(callback: OnMapReadyCallback)
    }
}
