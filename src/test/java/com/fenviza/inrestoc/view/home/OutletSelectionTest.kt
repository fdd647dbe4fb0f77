/*
 * Checks the first start without a stored outlet: the location permission, the dialog for
 * turned-off location, and how an outlet gets chosen. answerPermission stands in for the system
 * permission dialog by granting or refusing, then calling the activity's result callback. Stored
 * preferences supply a last known location, so automatic picking can be tested without a real
 * location fix. One test swaps the server address and rebuilds the network client to force a
 * failed fetch. It puts both back afterwards.
 */
package com.fenviza.inrestoc.view.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.fenviza.inrestoc.network.retrofit.setup.RetrofitClient
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.latestToast
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.isLoading
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.shownDialogs
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start without an outlet: the location question and the outlet selection. */
@RunWith(RobolectricTestRunner::class)
class OutletSelectionTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    /** Answers the app's location permission request as the user would. */
    private fun answerPermission(main: MainActivity, granted: Boolean) {
        // The request read here is the one the app made at launch. Its code and permissions are
        // passed back unchanged, so the app accepts the result as its own.
        val request = shadowOf(main).lastRequestedPermission
        // The grant is recorded before the callback, so a permission check inside the callback
        // already sees it granted.
        if (granted) shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /**
     * The list counts as loaded once the loader is gone and an outlet shows its city, Pune.
     */
    private fun MainActivity.waitForOutlets() =
        waitUntil("outlet list") { !isLoading() && describeScreen().contains(" | Pune") }

    @Test
    fun withLocationOffTheEnableLocationDialogOpensSettingsOrCloses() {
        // Both providers are switched off, so the app finds location disabled even though the
        // permission is granted.
        val locationManager = Host.boot().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val main = Host.launch()
        answerPermission(main, granted = true)
        waitUntil("dialog") { main.shownDialogs().any { it is EnableLocationDialogFragment } }

        main.seen("Turn on location").tap()
        // Turn on location opens the system location settings and leaves the dialog showing.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        main.seen("Select manually").tap()
        waitUntil("dialog closed") { main.shownDialogs().none { it is EnableLocationDialogFragment } }
    }

    @Test
    fun aRefusedPermissionShowsTheErrorToast() {
        val main = Host.launch()
        answerPermission(main, granted = false)
        waitUntil("toast") { latestToast() != null }
        assertEquals(main.getString(R.string.label_location_permission_denied), latestToast())
    }

    @Test
    fun aFailedOutletFetchShowsTheErrorAndHidesTheLoader() {
        val main = Host.launchHome()
        val serverUrl = SessionManager.serverUrl
        try {
            // Loopback port 9 answers no HTTP, so the outlet fetch fails.
            SessionManager.serverUrl = "http://127.0.0.1:9"
            // The client is rebuilt because changing the URL alone does not change the client that
            // is already built.
            RetrofitClient.initRetrofit()
            // Tapping the selected area fetches the outlets again, now against the failing
            // address.
            main.findViewById<View>(R.id.tv_selected_area)!!.tap()
            waitUntil("toast") { latestToast() != null }
            assertEquals(main.getString(R.string.label_something_went_wrong), latestToast())
            // The loader must be hidden on failure too, not only on success.
            assertFalse(main.isLoading())
        } finally {
            // The address is restored before the client is rebuilt, so the rebuilt client and
            // later tests use the normal backend.
            SessionManager.serverUrl = serverUrl
            RetrofitClient.initRetrofit()
        }
    }

    @Test
    fun theNearestOutletIsPickedByItselfAndHomeShowsIt() {
        // Close to Urban Tandoor Baner.
        Prefs.lastKnownLatitude = 18.56F
        Prefs.lastKnownLongitude = 73.79F
        val main = Host.launch()
        // The tab bar appearing shows that home opened without the diner choosing anything.
        waitUntil("home") { !main.isLoading() && main.describeScreen().contains("<Home> | <Order> | <Profile>") }
        assertEquals(Host.BANER, Prefs.selectedRestaurantOutletId)
        assertTrue(main.describeScreen(), main.describeScreen().contains("Urban Tandoor | Baner"))
    }

    @Test
    fun aManualPickByBrandAndCityStoresTheOutletAndReturnsHome() {
        // Manual selection keeps the list open even with a known location, so nothing is picked by
        // itself.
        Prefs.manualOutletSelection = true
        Prefs.lastKnownLatitude = 18.56F
        Prefs.lastKnownLongitude = 73.79F
        val main = Host.launch()
        main.waitForOutlets()
        // Distances show in km for the chosen brand's outlets, and close (×) doesn't leave yet.
        assertTrue(main.describeScreen(), Regex("Spice Route Koregaon Park \\| Pune \\| \\d+\\.\\d\\d km").containsMatchIn(main.describeScreen()))
        main.seen("Close").tap()
        assertTrue(main.describeScreen().contains("Select Outlet"))

        main.seen("Urban Tandoor").tap()
        main.seen("All").tap()
        // Choosing All and then the city Mumbai lists only that city's outlets, so the Pune outlet
        // Baner disappears.
        main.seen("Mumbai").tap()
        val screen = main.describeScreen()
        assertTrue(screen, screen.contains("Urban Tandoor Andheri") && !screen.contains("Baner"))
        main.seen("Urban Tandoor Andheri").tap()
        waitUntil("home") { !main.isLoading() && main.describeScreen().contains("<Home> | <Order> | <Profile>") }
        assertEquals(Host.ANDHERI, Prefs.selectedRestaurantOutletId)
        // Picking an outlet stores both its id and its brand id.
        assertEquals(Host.URBAN_TANDOOR, Prefs.brandId)
        assertTrue(main.describeScreen(), main.describeScreen().contains("Urban Tandoor | Andheri West"))
    }
}
