/*
 * Lists the stored notifications that NotificationViewModel supplies and returns the tapped one as
 * this activity's result. onCreate builds an adapter with a tap callback and observes the
 * ViewModel's LiveData. Each emission replaces the adapter's list, shows or hides the empty
 * message, and writes back as viewed any item not yet viewed. Contract opens the activity, and its
 * parseResult turns the result code and Intent into a Result.
 */
package com.fenviza.inrestoc.view.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.databinding.ActivityNotificationBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.BaseActivityTransactionResult
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.viewmodel.NotificationViewModel
import kotlinx.coroutines.launch

/**
 * The notification inbox opened from Home's bell: stored notifications newest first. Opening it
 * marks them viewed; a tapped one is handed back to Home through [Contract].
 */
class NotificationActivity : AppCompatActivity() {
    private lateinit var notificationBinding: ActivityNotificationBinding
    /**
     * Built by the given factory and kept across configuration changes, so rotation does not
     * repeat the query setup.
     */
    private val notificationViewModel: NotificationViewModel by viewModels {
        NotificationViewModel.NotificationViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        notificationBinding.ivBack.setOnSingleClickListener { finish() }

        // Starts empty and is filled by the observer below. A tap sets RESULT_OK with the
        // notification under Constants.NOTIFICATION, the key parseResult reads.
        val adapter = NotificationAdapter(emptyList()) { notification ->
            setResult(RESULT_OK, Intent().putExtra(Constants.NOTIFICATION, notification))
            finish()
        }
        notificationBinding.rvNotifications.layoutManager = LinearLayoutManager(this)
        notificationBinding.rvNotifications.adapter = adapter

        // Runs on every emission while the activity is at least started.
        notificationViewModel.getAllNotifications().observe(this) { notifications ->
            adapter.submitList(notifications)
            if (notifications.isEmpty()) notificationBinding.tvNoNotification.show()
            else notificationBinding.tvNoNotification.hide()
            // For example, with three notifications of which one is unviewed, one copy is sent to
            // updateNotification. If the data is emitted again after that write, none are
            // unviewed, so no further update is launched.
            val unviewed = notifications.filter { !it.isViewed }
            if (unviewed.isNotEmpty()) {
                lifecycleScope.launch {
                    // The list already submitted still holds the unviewed items, so rows keep
                    // their highlight until the data is emitted again.
                    notificationViewModel.updateNotification(unviewed.map { it.copy(isViewed = true) })
                }
            }
        }
    }

    /** What the inbox hands back: success with the tapped notification, or no success. */
    class Result(success: Boolean, val notification: Notification?) : BaseActivityTransactionResult(success)

    /** Opens the inbox; its input is not used. */
    class Contract : ActivityResultContract<Any, Result>() {
        /**
         * The input is ignored; only the activity class is set on the intent.
         */
        override fun createIntent(context: Context, input: Any): Intent =
            Intent(context, NotificationActivity::class.java)

        /**
         * Leaving by the back arrow finishes without setResult, which gives RESULT_CANCELED. That
         * becomes success false with a null notification.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Result =
            Result(resultCode == RESULT_OK, intent?.getParcelableExtra(Constants.NOTIFICATION))
    }
}
