/*
 * Robolectric tests of stored notifications. The inbox lists them, and a tap on one leads the main
 * screen to that notification's outlet and module. A notification passed in the launch intent
 * opens its page, and an outlet switch re-registers the push token and topics. Before each test,
 * setUp inserts two notifications: offers, older with date 1, and blog, newer with date 2 and a
 * link. Because Robolectric does not start activities by itself, the inbox is built from the
 * intent that main asked to start for a result, and its result is handed back by hand with
 * receiveResult. PushService's recorded topic operations are drained once after launch, so the
 * later read holds only what the outlet switch did.
 */
package com.fenviza.inrestoc.view.notification

import android.content.Intent
import android.view.View
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.await
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.isLoading
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.repository.NotificationRepository
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.topHomeScreen
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.OffersFragment
import com.fenviza.inrestoc.view.WebViewActivity
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.others.OthersFragment
import com.fenviza.inrestoc.waitUntil
import com.google.firebase.messaging.PushService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification inbox, notifications opening their screen, and the notification id. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    /**
     * Its brand URBAN_TANDOOR and city Pune are expected to select outlet BANER, and its module
     * "Offers" to open OffersFragment.
     */
    private val offers = Notification(_id = "n1", title = "Monsoon offers", contextText = "20% off", date = 1,
        module = "Offers", brand = Host.URBAN_TANDOOR, city = "Pune")
    /**
     * Module is the literal string "null", and linkText with linkUrl carry the web page that
     * OthersFragment is expected to open.
     */
    private val blog = Notification(_id = "n2", title = "New on the blog", contextText = "Recipes", date = 2,
        linkText = "Our Blog", linkUrl = "https://blog.example/new", module = "null", brand = Host.SPICE_ROUTE, city = "Pune")

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
        // runBlocking makes both inserts finish before any screen launches and reads them.
        runBlocking { listOf(offers, blog).forEach { NotificationRepository.insertNotification(it) } }
    }

    @Test
    fun theInboxListsNewestFirstMarksViewedAndATapOpensTheNotificationsModule() {
        val main = Host.launchHome()
        val redDot = main.findViewById<View>(R.id.iv_notification_red)!!
        // The red dot appears while stored notifications are unviewed.
        waitUntil("red dot") { redDot.isShown }
        main.seen("Notifications").tap()
        val forResult = shadowOf(main).nextStartedActivityForResult
        // The intent main started for a result is used to build and set up the inbox activity
        // directly.
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java, forResult.intent).setup().get()
        waitUntil("list") { inbox.describeScreen().contains("New on the blog") }
        val screen = inbox.describeScreen()
        // Blog, with date 2, must appear above offers, with date 1, which shows newest first.
        assertTrue(screen, screen.indexOf("New on the blog") < screen.indexOf("Monsoon offers"))
        // Opening the inbox marks every stored notification as viewed.
        NotificationRepository.allNotifications.await { list -> list.all { it.isViewed } }

        inbox.seen("Monsoon offers").tap()
        assertTrue(inbox.isFinishing)
        // Forwards the finished inbox's result code and data to main, as the platform would on
        // return.
        shadowOf(main).receiveResult(forResult.intent, shadowOf(inbox).resultCode, shadowOf(inbox).resultIntent)
        // The notification's brand and city choose the outlet, then its module opens.
        waitUntil("offers") { main.topHomeScreen() is OffersFragment }
        assertEquals(Host.BANER, Prefs.selectedRestaurantOutletId)
        // With everything viewed, the red dot hides.
        assertFalse(redDot.isShown)
    }

    @Test
    fun startedWithANotificationOrAnOrderStatusUrlTheAppOpensItsPage() {
        // A stored outlet and brand are set before launch, in place of launchHome's arguments.
        Prefs.selectedRestaurantOutletId = Host.KOREGAON_PARK
        Prefs.brandId = Host.SPICE_ROUTE
        val intent = Intent(Host.boot(), MainActivity::class.java).putExtra("NOTIFICATION", blog)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        waitUntil("web page") { main.topHomeScreen() is OthersFragment }
        val page = main.topHomeScreen().requireArguments()
        // The page's title and URL come from the notification's linkText and linkUrl, read from
        // the fragment's arguments.
        assertEquals("Our Blog" to "https://blog.example/new", page.getString("others_title") to page.getString("others_url"))

        // newIntent delivers the intent to the running activity. An ORDER_STATUS_URL extra is
        // expected to start WebViewActivity with the same URL.
        controller.newIntent(Intent().putExtra("ORDER_STATUS_URL", "https://order.example/status/7"))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to "https://order.example/status/7",
            opened.component!!.className to opened.getStringExtra("ORDER_STATUS_URL"))
    }

    @Test
    fun anOutletSwitchRegistersTheNotificationIdAndTheCitysTopics() {
        // A logged-in diner with a diner id and a delivered token, so that registration can run.
        Prefs.isLogin = true
        Prefs.dinerId = "60a1c0de8d85225de548d401"
        PushService.deliverToken("push-token-1")
        val main = Host.launchHome(Host.BANDRA, Host.SPICE_ROUTE)
        // Drains the topic operations recorded during launch.
        PushService.takeTopicOperations()
        // Clearing the session's token lets the wait below see the outlet switch register the
        // token again.
        SessionManager.fcmToken = null
        main.findViewById<View>(R.id.tv_selected_area)!!.tap()
        waitUntil("outlets") { !main.isLoading() && main.describeScreen().contains("Spice Route Koregaon Park") }
        main.seen("Spice Route Koregaon Park").tap()
        waitUntil("registered") { SessionManager.fcmToken == "push-token-1" && !main.isLoading() }

        // Each entry is "S!" or "U!" plus a topic. Set membership ignores order and duplicates.
        val operations = PushService.takeTopicOperations().toSet()
        // For example, topic(SPICE_ROUTE, "Pune") gives "<SPICE_ROUTE value>_Pune_ANDROID".
        val topic = { brand: String, city: String -> "${brand}_${city}_ANDROID" }
        assertTrue(operations.toString(), operations.containsAll(listOf(
            "S!" + topic(Host.SPICE_ROUTE, "Pune"), "S!" + topic(Host.URBAN_TANDOOR, "Pune"),
            "U!" + topic(Host.SPICE_ROUTE, "Mumbai"), "U!" + topic(Host.BAKE_HOUSE, "Mumbai"))))
        // Switching from BANDRA to a Pune outlet must not record "S!" for the old outlet's Mumbai
        // topic.
        assertFalse(operations.contains("S!" + topic(Host.SPICE_ROUTE, "Mumbai")))
    }
}
