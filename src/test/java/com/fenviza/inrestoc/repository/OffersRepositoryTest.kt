/*
 * Puts an outlet id in Prefs, calls fetchOffers on an IO thread and reads the stored offers back
 * through getOffers' LiveData. A known outlet yields three codes. An unknown outlet makes
 * fetchOffers return false and leaves the offers table empty.
 */
package com.fenviza.inrestoc.repository

import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.await
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.viewmodel.OffersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offers of the selected outlet fetched into Room and read back, as OffersFragment does. */
@RunWith(RobolectricTestRunner::class)
class OffersRepositoryTest {
    private val viewModel = OffersViewModel()

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun offersOfTheSelectedOutletAreStoredAndReadBack() {
        Prefs.selectedRestaurantOutletId = "5ffd52b18d85225de548c692"
        // fetchOffers returns whether the fetch succeeded, and the test asserts on that value.
        assertTrue(runBlocking(Dispatchers.IO) { viewModel.fetchOffers() })
        val offers = viewModel.getOffers().await { it.isNotEmpty() }
        // The codes are compared as a set, because their order is not under test.
        assertEquals(setOf("WELCOME20", "DINE15", "ONLINE100"), offers.map { it.code }.toSet())

        // An outlet the server doesn't know leaves the table empty.
        Prefs.selectedRestaurantOutletId = "no-such-outlet"
        assertFalse(runBlocking(Dispatchers.IO) { viewModel.fetchOffers() })
        // The wait passes only on an empty list, so the table was emptied after the failed fetch.
        assertTrue(viewModel.getOffers().await { it.isEmpty() }.isEmpty())
    }
}
