/*
 * Checks what the app shows when started from its launcher, first with no stored outlet and then
 * with one. Each test boots the test host and clears its database first. With no outlet, the app
 * asks for fine location and lists outlets grouped by brand. With a stored outlet, it opens that
 * outlet's home above the tab bar.
 */
package com.fenviza.inrestoc.view

import android.Manifest
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.isLoading
import com.fenviza.inrestoc.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app started from its launcher activity, without and with a stored outlet. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun firstStartAsksForLocationAndShowsTheOutletSelection() {
        val main = Host.launch()
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        )
        // The outlet list arrives after the permission request, so the test waits until the loader
        // is gone and an outlet name is on screen.
        waitUntil("outlet list") { !main.isLoading() && main.describeScreen().contains("Spice Route Bandra") }
        val screen = main.describeScreen()
        assertTrue(screen, screen.contains("Select Outlet | <Brand logo> | Spice Route | <Brand logo> | Urban Tandoor | All"))
        assertTrue(screen, screen.contains("Spice Route Koregaon Park | Pune"))
    }

    @Test
    fun startWithAStoredOutletShowsItsHomeAndTheThreeTabs() {
        val main = Host.launchHome(Host.BANER, Host.URBAN_TANDOOR)
        val screen = main.describeScreen()
        assertTrue(screen, screen.contains("Urban Tandoor | Baner"))
        // The tab bar is the last thing described, so the screen text must end with its three
        // tabs.
        assertTrue(screen, screen.trim().endsWith("<Home> | <Order> | <Profile>"))
    }
}
