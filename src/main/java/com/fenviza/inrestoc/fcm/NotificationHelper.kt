/*
 * Turns push message data maps into system notifications, and creates the channels and groups they
 * are posted to. The public displayNotification picks a branch from the map, fills a builder from
 * prepareNotificationBuilder with title, text and a tap intent, then passes it to the private
 * overload. That overload posts the notification under a varying id and, on API 24 and up, reposts
 * a group summary. On API 26 and up, createNotificationChannels must run before any post, because
 * builders refer to channels only by id. The shared state is one NotificationManager fetched at
 * init and a notification id counter kept in Prefs.
 */
package com.fenviza.inrestoc.fcm

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.repository.NotificationRepository
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.Utils
import com.fenviza.inrestoc.view.WebViewActivity
import com.fenviza.inrestoc.view.main.MainActivity

import java.io.IOException
import java.io.InputStream
import java.lang.System.currentTimeMillis
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * A Kotlin object, so the init block runs once, on first access to any member.
 */
object NotificationHelper {
    private const val ORDER_CHANNEL = "com.fenviza.cultures_Order_Channel"
    private const val GENERAL_CHANNEL = "com.fenviza.cultures_General_Channel"
    private const val ORDER_CHANNEL_NAME = "Order"
    private const val GENERAL_CHANNEL_NAME = "General"
    private const val ORDER_GROUP = "com.fenviza.cultures.ORDER"
    private const val GENERAL_GROUP = "com.fenviza.cultures.GENERAL"

    /**
     * PN is compared against the "fcmType" key, while UO and NO are compared against the "Type"
     * key.
     */
    private const val FCM_TYPE_PUSH_NOTIFICATION = "PN"
    private const val FCM_TYPE_ONLINE_ORDER_UPDATE = "UO"
    private const val FCM_TYPE_NEW_ORDER = "NO"

    private const val TYPE = "Type"

    /**
     * Set only in init; the channel setup methods check it for null before each use.
     */
    private var mNotificationManager: NotificationManager? = null

    const val ORDER_TYPE_DELIVERY = 2
    const val ORDER_TYPE_PICK_UP = 3
    const val ORDER_TYPE_CURB_SIDE = 7

    /**
     * Needs FenvizaApplication.instance to be set before this object is first touched.
     */
    init {
        mNotificationManager = FenvizaApplication.instance.applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE)
                as NotificationManager
    }

    /**
     * "Type" is checked before "fcmType", so a map with Type "UO" takes the order branch whatever
     * its fcmType is. A map that matches no branch posts nothing. Values are compared with ==, so
     * only String values can match.
     */
    fun displayNotification(data: Map<String, Any?>) {
        val builder: NotificationCompat.Builder
        if (data[TYPE] == FCM_TYPE_ONLINE_ORDER_UPDATE) {
            // A missing "body" becomes the text "null", which is not a JSON object, so JSONObject
            // throws. getInt and getString also throw on missing keys, while "odb" falls back to
            // -1.
            val bodyObject = JSONObject(data["body"].toString())
            val title = Utils.getNotificationTitle(
                bodyObject.getInt("type"),
                bodyObject.getString("status"),
                bodyObject.optInt("odb", -1),
            )
            val message = Utils.getNotificationContent(
                bodyObject.getInt("type"),
                bodyObject.getString("status"),
                bodyObject.optInt("odb", -1),
            )
            builder = prepareNotificationBuilder(ORDER_CHANNEL, ORDER_GROUP)
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setStyle(BigTextStyle().bigText(message))
            builder.setTicker(title)
            val notificationIntent = Intent(
                FenvizaApplication.instance,
                WebViewActivity::class.java
            )
            // With these flags, if WebViewActivity is already on top it receives the intent in
            // onNewIntent instead of being started again.
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            notificationIntent.putExtra(Constants.ORDER_STATUS_URL, bodyObject.getString("orderStatusUrl"))
            // The request code is the millisecond clock cut to its low 32 bits, so it may be
            // negative. Different codes keep each PendingIntent separate, so FLAG_UPDATE_CURRENT
            // does not overwrite an earlier notification's URL. Two posts in the same millisecond
            // do share a code.
            val pendingIntent = PendingIntent.getActivity(
                FenvizaApplication.instance,
                currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.setContentIntent(pendingIntent)
            displayNotification(builder, ORDER_CHANNEL, ORDER_GROUP)
        } else if (data[TYPE] == FCM_TYPE_NEW_ORDER) {
            val body = JSONObject(data["body"].toString())
            // Throws JSONException when customerInfo or its username is missing.
            val message = "Hi ${
                body.getJSONObject("customerInfo").getString("username")
            }! We are waiting for the restaurant to accept the order. This should take only a few minutes."
            builder = prepareNotificationBuilder(ORDER_CHANNEL, ORDER_GROUP)
            builder.setContentTitle("Order Placed")
            builder.setContentText(message)
            builder.setTicker("Order Placed")
            builder.setStyle(BigTextStyle().bigText(message))
            val notificationIntent = Intent(
                FenvizaApplication.instance,
                WebViewActivity::class.java
            )
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            notificationIntent.putExtra(Constants.ORDER_STATUS_URL, body.getString("orderStatusUrl"))
            val pendingIntent = PendingIntent.getActivity(
                FenvizaApplication.instance,
                currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.setContentIntent(pendingIntent)
            displayNotification(builder, ORDER_CHANNEL, ORDER_GROUP)
        } else if (data["fcmType"] == FCM_TYPE_PUSH_NOTIFICATION) {
            // Any missing key becomes the text "null" here, and that text is used in the title,
            // the content and the stored record.
            val title = data["title"].toString()
            val image = data["image"].toString()
            val content = data["content"].toString()
            val buttonText = data["linkText"].toString()
            val buttonLink = data["linkUrl"].toString()
            val module = data["module"].toString()
            val brand = data["brand"].toString()
            val city = data["city"].toString()
            // The same record is both stored in the repository and passed to MainActivity through
            // the intent extra below.
            val notification = Notification(
                title = title,
                contextText = content,
                date = currentTimeMillis(),
                bigPictureUrl = image,
                linkText = buttonText,
                linkUrl = buttonLink,
                module = module,
                brand = brand,
                city = city,
            )
            builder = prepareNotificationBuilder(GENERAL_CHANNEL, GENERAL_GROUP)
            builder.setContentTitle(title)
            builder.setContentText(content)
            builder.setStyle(BigTextStyle().bigText(content))
            builder.setTicker(title)
            val notificationIntent = Intent(FenvizaApplication.instance, MainActivity::class.java)
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            notificationIntent.putExtra(Constants.NOTIFICATION, notification)
            val pendingIntent = PendingIntent.getActivity(
                FenvizaApplication.instance,
                currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.setContentIntent(pendingIntent)

            // Runs in GlobalScope, tied to no lifecycle. The post below does not wait for it, so
            // the notification can appear before the row is stored.
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch { NotificationRepository.insertNotification(notification) }
            // A message without an image carries the text "null", as stored for the inbox.
            if (image.isNotEmpty() && image != "null") {
                // Blocking network fetch on the calling thread, so this branch must not run on the
                // main thread. If the fetch fails, the bitmap is null and the large icon set by
                // prepareNotificationBuilder is replaced with it.
                val bitmap = getBitmapFromURL(image)
                builder.setLargeIcon(bitmap)
                // Replaces the BigTextStyle set above, so the expanded view shows the picture and
                // title instead of the full content. bigLargeIcon(null) hides the large icon while
                // expanded.
                builder.setStyle(
                    BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(title)
                        .bigLargeIcon(null)
                )
                displayNotification(builder, GENERAL_CHANNEL, GENERAL_GROUP)
            } else {
                displayNotification(builder, GENERAL_CHANNEL, GENERAL_GROUP)
            }
        }
    }

    /**
     * Returns null on IOException, a malformed URL's included, and the error is only printed.
     */
    private fun getBitmapFromURL(strURL: String?): Bitmap? {
        // Only IOException is caught, and the cast works only for http or https URLs. decodeStream
        // returns null when the bytes are not a decodable image.
        return try {
            val url = URL(strURL)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            // use closes the stream after decoding, and the connection is disconnected after that.
            input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun displayNotification(
        builder: NotificationCompat.Builder, channel: String, group: String,
    ) {
        val api24 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val notificationManagerCompat = NotificationManagerCompat.from(
            FenvizaApplication.instance
        )
        val notification: android.app.Notification = builder.build()
        notification.flags = notification.flags or android.app.Notification.FLAG_AUTO_CANCEL
        // The id adds the persisted counter to a random number, so later posts add new
        // notifications instead of replacing earlier ones.
        notificationManagerCompat.notify(Prefs.notificationId + Utils.getRandomNumber(), notification)

        // Persisted, so the counter keeps growing across app restarts.
        Prefs.notificationId = Prefs.notificationId + 1
        if (api24) {
            // Group summary: id 1 for orders, id 2 for general notifications
            notificationManagerCompat.notify(
                if (group == ORDER_GROUP) 1 else 2,
                prepareGroupNotification(channel, group)
            )
        }
    }

    /**
     * Groups are created first because each channel names a group id. Does nothing below API 26.
     * Rerunning it with existing ids does not change an installed channel's importance, lights or
     * vibration, so edits to those settings reach only fresh installs.
     */
    fun createNotificationChannels() {
        createNotificationChannelGroups()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels: MutableList<NotificationChannel> = ArrayList()
            var notificationChannel = NotificationChannel(
                GENERAL_CHANNEL,
                GENERAL_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.group = GENERAL_GROUP
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility =
                android.app.Notification.VISIBILITY_PUBLIC
            channels.add(notificationChannel)
            notificationChannel = NotificationChannel(
                ORDER_CHANNEL,
                ORDER_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.group = ORDER_GROUP
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility =
                android.app.Notification.VISIBILITY_PUBLIC
            channels.add(notificationChannel)
            if (mNotificationManager != null) {
                mNotificationManager!!.createNotificationChannels(channels)
            }
        }
    }

    /**
     * The group display names reuse the channel names "General" and "Order".
     */
    private fun createNotificationChannelGroups() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager != null) mNotificationManager!!.createNotificationChannelGroup(
                NotificationChannelGroup(GENERAL_GROUP, GENERAL_CHANNEL_NAME)
            )
            if (mNotificationManager != null) mNotificationManager!!.createNotificationChannelGroup(
                NotificationChannelGroup(ORDER_GROUP, ORDER_CHANNEL_NAME)
            )
        }
    }

    /**
     * Decodes the app icon bitmap again on every call. Below API 26, priority, sound and lights
     * come from this builder; from API 26 on, the channel's settings take their place.
     */
    private fun prepareNotificationBuilder(channel: String, group: String): NotificationCompat.Builder {
        val api24 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val builder = NotificationCompat.Builder(
            FenvizaApplication.instance.applicationContext, channel
        )
        val iconBitmap = BitmapFactory.decodeResource(
            FenvizaApplication.instance.applicationContext.resources, R.mipmap.app_icon
        )
        if (!api24) builder.setGroupSummary(true)
        builder.setLargeIcon(iconBitmap)
        builder.setGroup(group)
        // Both the summary and the children may sound or vibrate.
        builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.priority = NotificationCompat.PRIORITY_MAX
        // White light, 1 ms on and 1 ms off.
        builder.setLights(Color.WHITE, 1, 1)
        builder.setSmallIcon(R.mipmap.ic_notification)
        builder.color = ContextCompat.getColor(FenvizaApplication.instance, R.color.notification_icon_color)
        builder.setAutoCancel(true)
        return builder
    }

    /**
     * Builds a minimal summary with no title or text, so on API 24 and up the system draws it from
     * its children. It uses the children's channel, so it follows that channel's settings.
     */
    private fun prepareGroupNotification(channel: String, group: String): android.app.Notification {
        val notification = NotificationCompat.Builder(
            FenvizaApplication.instance.applicationContext,
            channel
        )
            .setSmallIcon(R.mipmap.ic_notification)
            .setGroup(group)
            .setGroupSummary(true)
            .setColor(ContextCompat.getColor(FenvizaApplication.instance, R.color.notification_icon_color))
            .build()
        notification.flags = notification.flags or android.app.Notification.FLAG_AUTO_CANCEL
        return notification
    }
}
