package com.fenviza.inrestoc

import android.os.Looper
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: runs the app from its launcher activity under Robolectric, with the host's part done
 * by [Host], and prints what the screens show.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        Host.boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println(splash.describeScreen())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
        println(main.describeScreen())
    }
}
