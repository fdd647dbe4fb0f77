package com.fenviza.inrestoc

import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.FirebaseApp
import com.fenviza.inrestoc.database.AppDatabase
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.splash.SplashActivity
import org.robolectric.Robolectric
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for tests and the start: what a device and its installed package give the app
 * before it runs. It starts the backend stand-in once and points SessionManager.serverUrl at it
 * before anything builds Retrofit, gives the package a signing certificate, and does what the
 * libraries' start-up providers do on a device (Robolectric runs no providers): Firebase,
 * the Facebook SDK and WorkManager are initialised.
 */
object Host {
    /**
     * The lazy starts the server once per process and sets serverUrl in the same step, so no
     * caller sees the server without the URL.
     */
    val backend: BackendServer by lazy {
        BackendServer.start().also { SessionManager.serverUrl = it.url() }
    }

    private var workManagerStarted = false

    /** The main screen that [launch] started last, to recreate as a rotation does. */
    private lateinit var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>

    fun boot(): FenvizaApplication {
        val app = FenvizaApplication.instance
        // Touching backend forces the start here, before any screen builds Retrofit.
        backend
        // The package gets a certificate so that AppSignatureHelper returns one hash instead of an
        // empty list.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("3082019a30820103a0030201020204"))
        // A second initializeApp under the default name throws IllegalStateException, so it is
        // skipped once an app exists.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(app)
        // WorkManager.initialize throws if called twice, and boot may run more than once in one
        // process.
        if (!workManagerStarted) {
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
            workManagerStarted = true
        }
        return app
    }

    /** Starts the app from its launcher activity, as a tap on its icon does, and gives the main screen. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This runs main-looper tasks due within the next second, so the splash gets to start its
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This is the intent the splash started, handed on so MainActivity gets its extras.
        val next = shadowOf(splash).nextStartedActivity
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        return mainScreen.get()
    }

    /** Recreates the main screen from its saved state, as the system does on rotation, and gives the new one. */
    fun recreate(): MainActivity = mainScreen.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Starts the app with [outlet] of [brand] stored, and waits for its Home to have loaded. */
    fun launchHome(outlet: String = KOREGAON_PARK, brand: String = SPICE_ROUTE): MainActivity {
        // These are stored before launch so the app reads them as it starts.
        Prefs.selectedRestaurantOutletId = outlet
        Prefs.brandId = brand
        val main = launch()
        // Home has loaded once nothing is loading and the bottom bar's three tab images show.
        waitUntil("home") { !main.isLoading() && main.describeScreen().contains("<Home> | <Order> | <Profile>") }
        return main
    }

    // Ids in the backend stand-in's data file.
    const val SPICE_ROUTE = "5ffd51a08d85225de548c681"
    const val URBAN_TANDOOR = "5ffd51a08d85225de548c682"
    const val BAKE_HOUSE = "5ffd51a08d85225de548c683"
    const val KOREGAON_PARK = "5ffd52b18d85225de548c691"
    const val BANDRA = "5ffd52b18d85225de548c692"
    const val BANER = "5ffd52b18d85225de548c693"
    const val ANDHERI = "5ffd52b18d85225de548c694"
    const val LOWER_PAREL = "5ffd52b18d85225de548c695"

    /**
     * Hands the app an SMS as Play services' SMS Retriever does: a broadcast of the retrieved
     * message that only a sender holding the retriever's permission may send, so the sender is
     * given it (Robolectric checks it against the sending context's package).
     */
    fun deliverSms(context: Context, text: String) {
        // The permission is granted on the app, whose package is also the sender's when context is
        // one of its activities.
        shadowOf(FenvizaApplication.instance).grantPermissions(SmsRetriever.SEND_PERMISSION)
        context.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        )
    }


    /** Empties every table, since the database outlives one test. */
    fun clearDatabase() = runBlocking(Dispatchers.IO) {
        // Room won't run clearAllTables on the main thread, so it runs on IO and the caller blocks
        // until it is done.
        AppDatabase.getInstance(FenvizaApplication.instance).clearAllTables()
    }
}

/** Runs the main looper until [condition] holds, as the app's background work comes in. */
fun waitUntil(what: String = "condition", condition: () -> Boolean) {
    // 300 rounds of 50 ms looper time give 15 s of app time, plus about 6 s of real sleep.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        // idleFor only moves the looper's clock. The real sleep lets background threads make
        // progress.
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Waits for a LiveData to hold a value that passes [until], running the main looper meanwhile. */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    // An observer, even one that does nothing, keeps the LiveData active so one computed on demand
    // produces values.
    val observer = Observer<T> { }
    observeForever(observer)
    try {
        // 500 rounds of 10 ms sleep give about 5 s of real time.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = value
            @Suppress("UNCHECKED_CAST")
            if (current != null && until(current as T)) return current
            Thread.sleep(10)
        }
        throw AssertionError("LiveData gave no matching value, last: $value")
    } finally {
        // The observer is removed in finally, on a timeout too.
        removeObserver(observer)
    }
}
