/*
 * Tests the Offers screen in three ways. First it opens the screen from its Home tile and reads it
 * through the screen helpers seen, tap and describeScreen, covering the list, the filter spinner,
 * the terms and Back. Second, filterOffer is called directly with a fixed today to check the
 * online and dine-in windows, including in another time zone. Third, a single adapter row is
 * rebound from one offer to another, as happens when rows are recycled.
 */
package com.fenviza.inrestoc.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.adapters.OfferAdapter
import com.fenviza.inrestoc.database.entities.Offer
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.isLoading
import com.fenviza.inrestoc.loadedImageUrl
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.seenViews
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.topHomeScreen
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Date
import java.util.TimeZone

/** The Offers module opened from its Home tile (a tall screen, so the whole list is laid out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OffersFragmentTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    /**
     * The wait ends once loading is over and at least one "Use: " code line is on screen. The
     * fragment on top of the home stack is then returned.
     */
    private fun MainActivity.openOffers(): OffersFragment {
        seen("Offers").tap()
        waitUntil("offers") { !isLoading() && describeScreen().contains("Use: ") }
        return topHomeScreen() as OffersFragment
    }

    /** The codes of the offers on screen, in order. */
    private fun MainActivity.shownCodes() =
        Regex("Use: \"(\\w+)\"").findAll(describeScreen()).map { it.groupValues[1] }.toList()

    private fun OffersFragment.filter(position: Int) {
        // Per the assertions below, position 1 keeps online offers and position 2 keeps dine-in
        // offers.
        requireView().findViewById<Spinner>(R.id.spinner)!!.setSelection(position)
        // The condition is always true, so the call serves only to let the spinner's selection be
        // handled before the codes are read.
        waitUntil("filter $position") { true }
    }

    @Test
    fun offersTileListsValidOffersFiltersThemAndBackReturnsHome() {
        val main = Host.launchHome()
        val offers = main.openOffers()
        // Koregaon Park has WELCOME20 (both), DINE15, ONLINE100 and MONSOON25, which ended in 2023.
        assertEquals(listOf("WELCOME20", "DINE15", "ONLINE100"), main.shownCodes())
        assertTrue(main.describeScreen().contains(
            "Offers | All Offers | <Filter> | <Offer> | <Offer image> | 20% off your first order | New diners only | " +
                "Get 20% off up to Rs 150 on your first order. | Use: \"WELCOME20\"  | View T&C"))
        val firstImage = main.seenViews().first { it is ImageView && it.contentDescription == "Offer image" }
        // loadedImageUrl gives the URL the image loader was handed for this view.
        assertEquals("https://img.example/offers/welcome20.jpg", (firstImage as ImageView).loadedImageUrl())

        main.seen("View T&C").tap()
        // The terms text starts with a header followed by blank lines before the terms themselves.
        main.seen("Terms & Conditions: \n \n \nOnce per diner. Not valid with other offers.")

        offers.filter(1)
        // The online filter keeps WELCOME20 and ONLINE100, and the dine-in filter keeps WELCOME20
        // and DINE15.
        assertEquals(listOf("WELCOME20", "ONLINE100"), main.shownCodes())
        offers.filter(2)
        assertEquals(listOf("WELCOME20", "DINE15"), main.shownCodes())

        // Back removes the Offers fragment and returns to the brand's home screen.
        main.seen("Back").tap()
        waitUntil("home") { main.topHomeScreen() !is OffersFragment }
        main.seen("Welcome to Spice Route")
    }

    @Test
    fun anOfferCountsInItsModeWhenItsFlagIsSetAndTodayIsInThatModesWindow() {
        val fragment = OffersFragment()
        // A fixed today keeps the result independent of the clock, and it is parsed with the
        // fragment's own format.
        fragment.today = fragment.format.parse("2026-12-10T12:00:00.000Z")!!
        fun offer(id: String, online: Boolean, dineIn: Boolean, onlineTill: String, dineInTill: String, from: String = "2024-01-01T00:00:00.000Z") =
            Offer(1, id, id, null, null, id, null, null, null, onlineTill, dineInTill, null, from, from, false, online, dineIn)
        val later = "2030-12-31T23:59:59.000Z"
        // This is one second before midnight, the night before today, so DINE_IN_ENDED's dine-in
        // window is over. Its online flag is false, so it matches no mode.
        val yesterday = "2026-12-09T23:59:59.000Z"
        // ENDS_NOW ends exactly at today and still counts. NO_FLAG has neither flag set, and
        // FROM_TOMORROW has not started yet.
        val offers = listOf(
            offer("BOTH", online = true, dineIn = true, onlineTill = later, dineInTill = later),
            offer("ONLINE_ONLY", online = true, dineIn = false, onlineTill = later, dineInTill = later),
            offer("DINE_IN_ENDED", online = false, dineIn = true, onlineTill = later, dineInTill = yesterday),
            offer("ENDS_NOW", online = true, dineIn = false, onlineTill = "2026-12-10T12:00:00.000Z", dineInTill = later),
            offer("NO_FLAG", online = false, dineIn = false, onlineTill = later, dineInTill = later),
            offer("FROM_TOMORROW", online = true, dineIn = true, onlineTill = later, dineInTill = later, from = "2026-12-11T00:00:00.000Z"),
        )
        // Dine-in matches first, then online ones, each offer once; both ends of a window count.
        assertEquals(listOf("BOTH", "ONLINE_ONLY", "ENDS_NOW"), fragment.filterOffer(offers).map { it.offerId })
        // The times are UTC on a device in another zone too.
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30, but today is the same instant, so the same three offers are
        // expected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // today is built from an Instant, not from the fragment's format, so it marks the same
            // moment in any zone.
            val inIndia = OffersFragment().apply { today = Date.from(Instant.parse("2026-12-10T12:00:00Z")) }
            assertEquals(listOf("BOTH", "ONLINE_ONLY", "ENDS_NOW"), inIndia.filterOffer(offers).map { it.offerId })
        } finally {
            // The default zone is restored, so later tests keep their own.
            TimeZone.setDefault(zone)
        }

        // On the screen, a filter that leaves no offer shows the no-offer view instead of the list.
        val main = Host.launchHome()
        val shown = main.openOffers()
        // Moving today into 2031 puts it outside every window of the outlet's offers.
        shown.today = shown.format.parse("2031-01-01T00:00:00.000Z")!!
        // Reapplying a filter refilters the list against the new today.
        shown.filter(1)
        assertTrue(main.describeScreen(), main.describeScreen().contains(
            "Offers | <No offers> | No offers | There are no offers at this outlet right now. Please check again later."))
        assertFalse(main.describeScreen().contains("Use: "))
    }

    @Test
    fun aReusedOfferRowShowsWhatItsNewOfferHas() {
        val context = ContextThemeWrapper(Host.boot(), R.style.AppTheme)
        val adapter = OfferAdapter()
        // The holder is created with a RecyclerView parent that has a layout manager, so the row
        // inflates as it would in a list.
        val row = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        // The bare offer has only a title and both mode flags; the full copy adds a code, sub
        // header, description and terms.
        val bare = Offer(1, "A", null, null, null, "Bare", null, null, null, null, null, null, null, null, false, true, true)
        val full = bare.copy(offerId = "B", code = "FULL10", offerSubHeader = "Sub", description = "Text", termsConditions = "T&C")
        adapter.setList(listOf(bare, full))
        // Binding the bare offer and then the full one to the same holder mimics a recycled row.
        // Views the first bind hid must show again.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        with(row.itemOfferBinding) {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
                listOf(offerSubHeader.visibility, tvCode.visibility, tvDescription.visibility))
            // Terms opened on this row close when it shows an offer without terms.
            tvExpand.performClick()
            assertEquals(View.VISIBLE, tvTermsConditions.visibility)
            // Rebinding the bare offer to the same holder, whose terms were just opened.
            adapter.onBindViewHolder(row, 0)
            assertEquals(View.GONE, tvTermsConditions.visibility)
        }
    }
}
