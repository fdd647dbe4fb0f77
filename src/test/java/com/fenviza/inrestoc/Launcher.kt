package com.fenviza.inrestoc

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: runs the app from its launcher activity under Robolectric, with the host's part done
 * by [Host] and the backend stand-in serving it, and prints what the screens show. The first start
 * has no outlet chosen; then the app is started again with the first listed outlet stored.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        // boot runs first so the backend URL and the libraries are ready before any screen starts.
        Host.boot()
        val firstRun = Host.launch()
        // This prints null if no permission was asked.
        println("Asked for permissions: " + shadowOf(firstRun).lastRequestedPermission?.requestedPermissions?.toList())
        // " | Pune" is a city name following another text, which only the filled outlet list
        // shows.
        waitUntil("outlet list") { !firstRun.isLoading() && firstRun.describeScreen().contains(" | Pune") }
        println(firstRun.describeScreen())

        // This second start, in the same process, has an outlet and brand stored.
        println(Host.launchHome().describeScreen())
    }
}
