package com.fenviza.inrestoc.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.ItemToastBinding

/**
 * Error and success toasts in the item_toast look. Safe from any thread, since the toast is built
 * and shown on the main thread, and with a null context, which shows nothing.
 */
object ToastHelper {

    fun showErrorToast(context: Context?, message: String) = show(context, message, R.drawable.ic_error)

    fun showSuccessToast(context: Context?, message: String) = show(context, message, R.drawable.ic_check)

    private fun show(context: Context?, message: String, icon: Int) {
        // Only the application context is captured, so the posted runnable holds no activity; a
        // null context returns before anything is posted.
        val appContext = context?.applicationContext ?: return
        // Posting to the main looper lets worker threads call this; the view is inflated there as
        // well.
        Handler(Looper.getMainLooper()).post {
            val binding = ItemToastBinding.inflate(LayoutInflater.from(appContext))
            binding.tvToastMessage.text = message
            binding.ivToastIcon.setImageResource(icon)
            Toast(appContext).apply {
                duration = Toast.LENGTH_SHORT
                // The platform deprecates custom toast views; this one carries the item_toast
                // look.
                @Suppress("DEPRECATION")
                view = binding.root
            }.show()
        }
    }
}
