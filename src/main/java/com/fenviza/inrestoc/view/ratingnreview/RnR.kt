/*
 * Decides whether to launch the Google Play in-app review flow and launches it, keeping its
 * schedule in Prefs. Builder.ratingAndReviewDialogue takes today at midnight, then shows the flow
 * at once when the stored last-shown date is empty, or else lets validateToShowReviewAndRating
 * compare today with that date plus the stored interval. showReviewAndRatingDialogue saves today's
 * date, requests the flow and, once the flow finishes, bumps the counter and picks the next
 * interval. The companion build runs a setup block on a Builder and returns an RnR that holds only
 * the context.
 */
package com.fenviza.inrestoc.view.ratingnreview

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RnR(val context: Context) {

    private constructor(builder: Builder) : this(builder.context)

    class Builder(val context: Activity) {
        // One formatter both writes and parses the stored date, so the day/month/year text
        // round-trips and the time of day is dropped.
        private val sdf = SimpleDateFormat("dd/MM/yyyy")
        private var notNowCounter = 0

        fun build(): RnR = RnR(this)

        fun ratingAndReviewDialogue() {
            val lastReviewDate = Prefs.lastAppReviewShownDate
            val calendar = Calendar.getInstance()
            // Zeroing the time fields turns today into a midnight value, which compares directly
            // with the midnight that parsing the stored date yields.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            notNowCounter = Prefs.notNowCounter
            val todayDate = calendar.time

            if (lastReviewDate?.isEmpty() == true) {
                showReviewAndRatingDialogue(todayDate)
            } else {
                validateToShowReviewAndRating(lastReviewDate, todayDate)
            }
        }

        private fun validateToShowReviewAndRating(
            lastReviewDate: String?,
            todayDate: Date
        ) {
            try {
                val date = sdf.parse(lastReviewDate)
                val intervalDays = Prefs.googleReviewShowInterval
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Example: a stored day D with interval 7 gives midnight of D+7, and the strict
                // check below first passes on D+8.
                calendar.add(Calendar.DATE, intervalDays)
                // No flow is shown while the counter is at or above the maximum.
                if (notNowCounter < Constants.GOOGLE_IN_APP_REVIEW_COUNT_MAX) {
                    if (todayDate.compareTo(calendar.time) > 0) {
                        showReviewAndRatingDialogue(todayDate)
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        private fun showReviewAndRatingDialogue(todayDate: Date) {
            val todayText = sdf.format(todayDate)
            // Saved before the request, so a failed request still counts as shown and the interval
            // gate applies next time.
            Prefs.lastAppReviewShownDate = todayText
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(context, reviewInfo!!)
                    flow.addOnCompleteListener { _: Task<Void?>? ->
                        if (flow.isSuccessful) {
                            notNowCounter += 1
                            // On reaching the maximum, the counter restarts at 0 and the extended
                            // interval takes over; otherwise the new count is saved with the
                            // default interval.
                            if (notNowCounter == Constants.GOOGLE_IN_APP_REVIEW_COUNT_MAX) {
                                Prefs.notNowCounter = 0
                                Prefs.googleReviewShowInterval = Constants.GOOGLE_IN_APP_REVIEW_INTERVAL_EXTENDED
                            } else {
                                Prefs.notNowCounter = notNowCounter
                                Prefs.googleReviewShowInterval = Constants.GOOGLE_IN_APP_REVIEW_INTERVAL_DEFAULT
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun build(context: Activity, block: Builder.() -> Unit): RnR {
            val builder = Builder(context)
            builder.block()
            return builder.build()
        }
    }
}
