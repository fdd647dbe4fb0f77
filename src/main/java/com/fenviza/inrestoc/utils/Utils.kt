/*
 * Stateless helpers. They check connectivity and show or hide the soft keyboard through system
 * services, check and trim phone numbers, and turn timestamp or clock strings into milliseconds
 * since midnight. They also pick notification titles and bodies from order type, status and delay,
 * and give a random number. Both time helpers return 0 for an empty string and let ParseException
 * escape for malformed text. getNotificationTitle and getNotificationContent use the same delay
 * check and the same status keys, so a title and its body stay matched.
 */
package com.fenviza.inrestoc.utils

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.fcm.NotificationHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.TimeZone

object Utils {

    fun isNetworkConnected(): Boolean {
        val cm = FenvizaApplication.instance
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // No active network counts as disconnected; otherwise the active network's own connected
        // flag decides.
        return if (activeNetwork == null) false else activeNetwork.isConnected
    }

    fun isValidMobileNumber(mobileNumber: String): Boolean {
        // Only the length is compared with Prefs.digits; the characters are not checked, so if
        // digits is 10, any 10-character string passes.
        return mobileNumber.length >= Prefs.digits
    }

    fun stripOffCountryCode(input: Array<String>): Array<String> {
        return input.map {
            // indexOf gives -1 when there is no dash, so the index becomes 0 and the whole string
            // is kept. Otherwise everything through the first dash is dropped, e.g. "+1-5550100"
            // becomes "5550100".
            val index: Int = it.indexOf("-") + 1
            it.substring(index)
        }.toTypedArray()
    }

    fun hideKeyBoard(view: View?) {
        // A null view makes this a no-op; the token comes from the view's window.
        view?.let {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.applicationWindowToken, 0)
        }
    }

    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles rather than shows. SHOW_FORCED forces the keyboard up when it is hidden,
        // but when it is already up the toggle hides it.
        imm.toggleSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Milliseconds per second, minute and hour, used to sum clock fields into a time of day.
     */
    private const val SEC_IN_MILLIS = 1000
    private const val MIN_IN_MILLIS = 60000
    private const val HOUR_IN_MILLIS = 3600000

    @Throws(ParseException::class)
    fun getMillisSinceTodayFromDate(time: String): Int {
        // Returns 0 for an empty string before the parser runs, so empty input never throws.
        if (TextUtils.isEmpty(time)) {
            return 0
        }

        val sdf = SimpleDateFormat(Constants.DATE_FORMAT)
        // The fields are read back in the zone they were parsed in, so the result is the time of
        // day as written, whatever the device zone.
        sdf.timeZone = TimeZone.getTimeZone("IST")
        val date = sdf.parse(time)
        val calendar = Calendar.getInstance(sdf.timeZone)
        calendar.time = date

        // This sums the fields into milliseconds since midnight. For example, a time part of
        // T10:30:15.250Z gives 36000000 + 1800000 + 15000 + 250 = 37815250. The largest possible
        // result is 86399999, which fits in an Int.
        return calendar[Calendar.HOUR_OF_DAY] * HOUR_IN_MILLIS +
                calendar[Calendar.MINUTE] * MIN_IN_MILLIS +
                calendar[Calendar.SECOND] * SEC_IN_MILLIS +
                calendar[Calendar.MILLISECOND]
    }

    @Throws(ParseException::class)
    fun getMillisSinceTodayFromTime(time: String): Int {
        if (TextUtils.isEmpty(time)) {
            return 0
        }

        // The pattern is a 12-hour clock with an AM/PM marker, so "02:45 PM" parses as 14:45. The
        // marker text follows the default locale, and text that does not match throws
        // ParseException.
        val sdf = SimpleDateFormat("hh:mm aa")
        val date = sdf.parse(time)
        // The calendar uses the default zone, which is the parser's zone, so the fields read back
        // as written.
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Seconds are ignored. For "02:45 PM", HOUR_OF_DAY is 14, which gives 50400000 + 2700000 =
        // 53100000.
        return calendar[Calendar.HOUR_OF_DAY] * HOUR_IN_MILLIS +
                calendar[Calendar.MINUTE] * MIN_IN_MILLIS
    }

    fun getTrimmedPhoneNumber(phoneNumber: Long): String {
        var trimmedPhoneNumber = phoneNumber.toString()
        // This keeps only the last 10 digits, so 123456789012 becomes "3456789012"; shorter
        // numbers come back unchanged.
        if (trimmedPhoneNumber.length > 10) {
            trimmedPhoneNumber =
                trimmedPhoneNumber.substring(trimmedPhoneNumber.length - 10)
        }

        return trimmedPhoneNumber
    }

    fun getNotificationTitle(orderType: Int, orderStatus: String, delayedInMin: Int): String {
        // Any delay over 1 minute overrides the status. A value of -1, 0 or 1 falls through to the
        // status lookup.
        if (delayedInMin != -1) {
            if (delayedInMin > 1) {
                return "Order Delayed"
            }
        }

        when (orderType) {
            NotificationHelper.ORDER_TYPE_DELIVERY -> {
                // Statuses are matched as exact strings, so "2.0" or "2.50" falls to the else
                // branch and the title is the app name.
                when (orderStatus) {
                    "1" -> {
                        return "Order Accepted"
                    }
                    "2" -> {
                        return "Ready for Dispatch"
                    }
                    "2.5" -> {
                        return "Order Dispatched"
                    }
                    "3" -> {
                        return "Order Delivered"
                    }
                    "4" -> {
                        return "Order Rejected"
                    }
                    "7" -> {
                        return "Order Cancelled"
                    }
                    else -> {
                        return FenvizaApplication.instance.getString(R.string.app_name)
                    }
                }
            }
            // Pickup and curbside share one table, where "2.5" and "3" give the same title.
            NotificationHelper.ORDER_TYPE_PICK_UP, NotificationHelper.ORDER_TYPE_CURB_SIDE -> {
                when (orderStatus) {
                    "1" -> {
                        return "Order Accepted"
                    }
                    "2" -> {
                        return "Ready for Pickup"
                    }
                    "2.5" -> {
                        return "Order Collected"
                    }
                    "3" -> {
                        return "Order Collected"
                    }
                    "4" -> {
                        return "Order Rejected"
                    }
                    "7" -> {
                        return "Order Cancelled"
                    }
                    else -> {
                        return FenvizaApplication.instance.getString(R.string.app_name)
                    }
                }
            }
            else -> {
                return FenvizaApplication.instance.getString(R.string.app_name)
            }
        }
    }

    fun getNotificationContent(orderType: Int, orderStatus: String, delayedInMin: Int): String {
        // Uses the same delay rule as the title, so a delayed order gets a delay title and a delay
        // body together; 20 gives "...delayed by 20 mins...".
        if (delayedInMin != -1) {
            if (delayedInMin > 1) {
                return "Apologies, your order has been delayed by $delayedInMin mins. We will serve you at the earliest."
            }
        }

        // The keys mirror getNotificationTitle, so an unknown type or status gives the app name as
        // both title and body.
        when (orderType) {
            NotificationHelper.ORDER_TYPE_DELIVERY -> {
                when (orderStatus) {
                    "1" -> {
                        return "Restaurant has accepted your order and some yummy food is getting prepared for you."
                    }
                    "2" -> {
                        return "Tadaaa! Your order is packed and ready for dispatch."
                    }
                    "2.5" -> {
                        return "The wait is almost over. Your order is on its way to reach you"
                    }
                    "3" -> {
                        return "We hope you enjoy your meal as much as we enjoyed preparing it for you"
                    }
                    "4" -> {
                        return "Sorry! Your order was not accepted."
                    }
                    "7" -> {
                        return "Uh-oh! Your order was cancelled"
                    }
                    else -> {
                        return FenvizaApplication.instance.getString(R.string.app_name)
                    }
                }
            }
            NotificationHelper.ORDER_TYPE_PICK_UP, NotificationHelper.ORDER_TYPE_CURB_SIDE -> {
                when (orderStatus) {
                    "1" -> {
                        return "Restaurant has accepted your order and some yummy food is getting prepared for you."
                    }
                    "2" -> {
                        return "Tadaaa! Your order is packed and ready for pickup."
                    }
                    "2.5" -> {
                        return "We hope you enjoy your meal as much as we enjoyed preparing it for you."
                    }
                    "3" -> {
                        return "We hope you enjoy your meal as much as we enjoyed preparing it for you."
                    }
                    "4" -> {
                        return "Sorry! Your order was not accepted."
                    }
                    "7" -> {
                        return "Uh-oh! Your order was cancelled"
                    }
                    else -> {
                        return FenvizaApplication.instance.getString(R.string.app_name)
                    }
                }
            }
            else -> {
                return FenvizaApplication.instance.getString(R.string.app_name)
            }
        }
    }

    fun getRandomNumber(): Int {
        // A new generator is seeded from nanoTime on every call, and nextInt(10000) + 1 gives a
        // value from 1 to 10000 inclusive.
        val random = Random(System.nanoTime())
        return random.nextInt(10000) + 1
    }
}
