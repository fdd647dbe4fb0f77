/*
 * Feeds hand-built RemoteMessage data bundles to FirebaseMessagingService.onMessageReceived and
 * reads the results from the shadow NotificationManager and from NotificationRepository. "UO" and
 * "NO" messages carry a JSON body and get their title and text from the order's type and status.
 * "PN" promotions carry their fields as separate keys; they can load a picture over HTTP and are
 * stored in Room. The messages are sent one at a time, each waiting for its own notification. The
 * second test calls Utils' title and content helpers directly to check the type, status and delay
 * table.
 */
package com.fenviza.inrestoc.fcm

import android.app.Notification.EXTRA_BIG_TEXT
import android.app.Notification.EXTRA_PICTURE
import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.await
import com.fenviza.inrestoc.repository.NotificationRepository
import com.fenviza.inrestoc.utils.Utils
import com.fenviza.inrestoc.view.WebViewActivity
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.waitUntil
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/** Push messages received, handed to WorkManager, shown and stored. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun orderUpdatesNewOrdersAndPromotionsAreShownAndPromotionsStored() {
        // Port 0 binds a free local port, and the server serves the app icon's bytes as the
        // promotion's picture.
        val picture = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/p.png") { exchange ->
                val png = File("src/main/res/mipmap-mdpi/app_icon.png").readBytes()
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        // The two notification channels are checked only once the home activity is up.
        val main = Host.launchHome()
        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("com.fenviza.cultures_Order_Channel"))
        assertNotNull(manager.getNotificationChannel("com.fenviza.cultures_General_Channel"))

        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        // Only notifications that carry a title are counted, so any posted without one don't shift
        // the counts.
        val shown = { shadowOf(manager).allNotifications.filter { it.extras.getString(EXTRA_TITLE) != null } }
        // One at a time: each notification's PendingIntent takes the clock's millisecond as its request code.
        fun receive(vararg data: Pair<String, String>) {
            // The count is taken before sending, so the wait looks for exactly one more
            // notification.
            val before = shown().size
            service.onMessageReceived(RemoteMessage(bundleOf(*data)))
            waitUntil("notification ${before + 1}") { shown().size == before + 1 }
        }
        // With type 2 and status "2.5" this becomes the "Order Dispatched" notification checked
        // below.
        receive("Type" to "UO",
            "body" to """{"type":2,"status":"2.5","orderStatusUrl":"https://order.example/status/1"}""")
        // The username inside customerInfo reappears in the "Order Placed" text.
        receive("Type" to "NO",
            "body" to """{"customerInfo":{"username":"Asha"},"orderStatusUrl":"https://order.example/status/2"}""")
        // This promotion sets every optional field, and its image URL points at the local server's
        // port.
        receive("fcmType" to "PN", "title" to "Monsoon menu",
            "content" to "New dishes this week", "image" to "http://127.0.0.1:${picture.address.port}/p.png",
            "linkText" to "See the menu", "linkUrl" to "https://blog.example/monsoon", "module" to "Offers",
            "brand" to Host.SPICE_ROUTE, "city" to "Pune")
        // The picture server is stopped once the only message that loads a picture has been shown.
        picture.stop(0)
        receive("fcmType" to "PN", "title" to "Open till late", "content" to "Kitchen open till 1 am on Fridays")

        // Titles are used as map keys, so the four titles must differ or one notification would
        // hide another.
        val byTitle = shown().associateBy { it.extras.getString(EXTRA_TITLE) }
        val update = byTitle.getValue("Order Dispatched")
        assertEquals("The wait is almost over. Your order is on its way to reach you", update.extras.getString(EXTRA_TEXT))
        // savedIntent gives the Intent the PendingIntent will fire, which carries the status URL
        // as the ORDER_STATUS_URL extra.
        val opens = shadowOf(update.contentIntent).savedIntent
        assertEquals(WebViewActivity::class.java.name to "https://order.example/status/1",
            opens.component!!.className to opens.getStringExtra("ORDER_STATUS_URL"))
        assertEquals("Hi Asha! We are waiting for the restaurant to accept the order. This should take only a few minutes.",
            byTitle.getValue("Order Placed").extras.getString(EXTRA_TEXT))

        val promotion = byTitle.getValue("Monsoon menu")
        // A picture extra is present only when the image was fetched and attached.
        assertNotNull(promotion.extras.get(EXTRA_PICTURE))
        // Without a picture, the expanded notification keeps the whole text.
        assertEquals("Kitchen open till 1 am on Fridays", byTitle.getValue("Open till late").extras.getCharSequence(EXTRA_BIG_TEXT).toString())
        // Only the two "PN" messages are stored, so the wait for two rows covers both promotions
        // and excludes the order messages.
        val stored = NotificationRepository.allNotifications.await { it.size == 2 }.single { it.title == "Monsoon menu" }
        assertEquals(listOf("New dishes this week", "See the menu", "https://blog.example/monsoon", "Offers"),
            listOf(stored.contextText, stored.linkText, stored.linkUrl, stored.module))
        val promotionOpens = shadowOf(promotion.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, promotionOpens.component!!.className)
        // The promotion's tap intent carries the stored Notification entity as a parcelable extra
        // equal to the stored row.
        assertEquals(stored, promotionOpens.getParcelableExtra<com.fenviza.inrestoc.database.entities.Notification>("NOTIFICATION"))
    }

    @Test
    fun orderTitlesAndTextsFollowTypeStatusAndDelay() {
        // boot returns the application, which is then used to look up the app name string.
        val app = Host.boot()
        fun title(type: Int, status: String, delay: Int = -1) = Utils.getNotificationTitle(type, status, delay)
        // Type 2, status "1" and a 5-minute delay give the delayed title, and type 3 with the same
        // status and delay gives the text naming the minutes.
        assertEquals("Order Delayed", title(2, "1", 5))
        assertEquals("Apologies, your order has been delayed by 5 mins. We will serve you at the earliest.",
            Utils.getNotificationContent(3, "1", 5))
        // A delay of a minute or less isn't a delay.
        assertEquals("Order Accepted", title(2, "1", 1))
        // Status "2" depends on the type: type 2 gives a dispatch title and type 3 gives a pickup
        // title.
        assertEquals("Ready for Dispatch", title(2, "2"))
        assertEquals("Ready for Pickup", title(3, "2"))
        // Status "2.5" gives "Order Collected" for type 7, whereas for type 2 the first test saw
        // "Order Dispatched".
        assertEquals("Order Collected", title(7, "2.5"))
        // A type and status pair with no entry falls back to the app name, for the content as well
        // as the title.
        assertEquals(app.getString(R.string.app_name), title(5, "1"))
        assertEquals(app.getString(R.string.app_name), Utils.getNotificationContent(2, "9", -1))
    }
}
