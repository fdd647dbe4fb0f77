/*
 * Exercises SettingsViewModel against the app's configured server. It covers outlet lookups by
 * brand and city, writing outlet settings to Prefs and Room, and storing a config with only nulls.
 * It also checks that refused or failed calls return null and that distances are measured from a
 * stored position. Several helpers read Prefs.brandId or Prefs.selectedRestaurantOutletId when
 * called, so each test sets Prefs before the call it checks. The database is cleared before every
 * test.
 */
package com.fenviza.inrestoc.repository

import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.Host.KOREGAON_PARK
import com.fenviza.inrestoc.Host.SPICE_ROUTE
import com.fenviza.inrestoc.Host.URBAN_TANDOOR
import com.fenviza.inrestoc.await
import com.fenviza.inrestoc.database.AppDatabase
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.network.retrofit.setup.RetrofitClient
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.viewmodel.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Outlets, outlet settings and distances, through SettingsViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingRepositoryTest {
    private val viewModel = SettingsViewModel()

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun outletsOfTheCompanyGroupFollowTheBrandCityAndOutletRules() = runBlocking {
        // Five outlets come back, but only two brands are enabled.
        val outlets = viewModel.fetchOutlets()!!
        assertEquals(5, outlets.data.size)
        assertEquals(listOf(SPICE_ROUTE, URBAN_TANDOOR), outlets.enabledBrands.map { it.id })

        // otherBrands leaves out the brand in Prefs.brandId, so the brand is set before that list
        // is read.
        Prefs.brandId = SPICE_ROUTE
        assertEquals(listOf(URBAN_TANDOOR), outlets.otherBrands.map { it.id })
        // "All" is listed first, followed by the brand's cities.
        assertEquals(listOf("All", "Pune", "Mumbai"), outlets.getPossibleCitiesList(SPICE_ROUTE).map { it.cityName })
        assertEquals(listOf(KOREGAON_PARK), outlets.getPossibleOutletsList("Pune", SPICE_ROUTE).map { it.id })
        // "All" gives every outlet of the brand: Koregaon Park in Pune plus one in Mumbai.
        assertEquals(2, outlets.getPossibleOutletsList("All", SPICE_ROUTE).size)
        // An empty brand means "any enabled brand"; the disabled brand's outlet stays out.
        assertEquals(4, outlets.getOutletsList("").size)

        Prefs.selectedRestaurantOutletId = KOREGAON_PARK
        // The selected outlet must belong to the brand in Prefs.brandId, so switching the brand to
        // Urban Tandoor makes the check fail.
        assertTrue(outlets.isSelectedOutletBelongsToAValidBrand())
        Prefs.brandId = URBAN_TANDOOR
        assertFalse(outlets.isSelectedOutletBelongsToAValidBrand())
        // A different outlet and brand pair is refused as well.
        Prefs.selectedRestaurantOutletId = "5ffd52b18d85225de548c695"
        Prefs.brandId = "5ffd51a08d85225de548c683"
        assertFalse(outlets.isSelectedOutletBelongsToAValidBrand())

        // Two enabled brands: the ordering site is the brand-listing one.
        Prefs.wlaUrl = "https://order.example/one"
        Prefs.wlaBrUrl = "https://order.example/brands"
        // setOrderingUrl chooses between Prefs.wlaUrl and Prefs.wlaBrUrl and writes the choice to
        // Prefs.orderUrl.
        outlets.setOrderingUrl()
        assertEquals("https://order.example/brands", Prefs.orderUrl)
    }

    @Test
    fun outletSettingsAreWrittenToPrefsAndStoredInRoom() = runBlocking {
        Prefs.selectedRestaurantOutletId = KOREGAON_PARK
        // Besides returning the response, fetchOutletSettings writes the country, digits, ids,
        // city, colours and URL to Prefs.
        val response = viewModel.fetchOutletSettings()!!

        assertEquals(91, Prefs.countryCode)
        assertEquals(10, Prefs.digits)
        assertEquals(KOREGAON_PARK, Prefs.restaurantId)
        assertEquals(SPICE_ROUTE, Prefs.brandId)
        assertEquals("Pune", Prefs.selectedCity)
        assertEquals(response.resConfig.brand?.wlaAppSettings?.buttonColor, Prefs.buttonColor)
        assertEquals(response.wlaUrl, Prefs.wlaUrl)

        // The three stored banners have redirection types 1, 2 and 3, one of each.
        val banners = viewModel.getBanners().await { it.size == 3 }
        assertEquals(setOf(1, 2, 3), banners.map { it.redirectionType }.toSet())
        // With no condition, await takes the first value the LiveData gives.
        val stored = viewModel.getResConfig().await()
        // The stored row reads back whole: embedded address and brand, converted lists.
        assertEquals(response.resConfig, stored)
        // The seven layout grids have come through LayoutGridConverter.
        assertEquals(7, stored.brand?.wlaAppSettings?.activeTheme?.layoutGrids?.size)
    }

    @Test
    fun aConfigWithoutItsOptionalPartsIsStoredAndReadBack() = runBlocking {
        // Every optional part is null and the last value is 0. The row is inserted straight
        // through the DAO, with no network call.
        val bare = ResConfig("bare", null, null, null, null, null, null, null, null, 0)
        AppDatabase.getInstance(Host.boot()).resConfigDao.insert(bare)
        assertEquals(bare, viewModel.getResConfig().await())
    }

    @Test
    fun refusedOrFailedCallsGiveNull() = runBlocking {
        Prefs.selectedRestaurantOutletId = "no-such-outlet"
        // An unknown outlet gives null and countryCode stays 0, so a refused call writes nothing
        // to Prefs.
        assertNull(viewModel.fetchOutletSettings())
        assertEquals(0, Prefs.countryCode)

        Prefs.companyGroupId = "no-such-group"
        assertNull(viewModel.fetchOutlets())

        val serverUrl = SessionManager.serverUrl
        try {
            // An unreachable server gives null rather than an exception.
            SessionManager.serverUrl = "http://127.0.0.1:9"
            RetrofitClient.initRetrofit()
            // A known group id is set here, so the null comes from the failed connection and not
            // from the unknown group set above.
            Prefs.companyGroupId = "5ffd508c8d85225de548c67d"
            assertNull(viewModel.fetchOutlets())
        } finally {
            SessionManager.serverUrl = serverUrl
            RetrofitClient.initRetrofit()
        }
    }

    @Test
    fun distancesAreMeasuredFromTheLastStoredPosition() = runBlocking {
        val outlets = viewModel.fetchOutlets()!!.data
        // With no position stored yet, calculateDistanceData returns false.
        assertFalse("no stored position", viewModel.calculateDistanceData(outlets))

        // About 1.5 km north of Koregaon Park.
        Prefs.lastKnownLatitude = 18.55F
        Prefs.lastKnownLongitude = 73.894F
        assertTrue(viewModel.calculateDistanceData(outlets))
        // distance.value is in metres, so about 1.5 km falls within 1400 to 1600.
        val nearest = outlets.minByOrNull { it.distance.value }!!
        assertEquals(KOREGAON_PARK, nearest.id)
        assertTrue(nearest.distance.value in 1400..1600)
        outlets.forEach {
            // The text is kilometres with a " km" suffix. The tolerance of 0.006 covers rounding
            // to two decimals, which can be off by up to 0.005.
            val km = it.distance.text.removeSuffix(" km").toDouble()
            assertEquals(it.distance.value / 1000.0, km, 0.006)
        }
    }
}
