package com.fenviza.inrestoc.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the OTP SMS that the SMS Retriever delivers to this app and hands the code, the first
 * run of digits in the message, to the listener; a retriever timeout is handed on too.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {
    /**
     * This is null until initOTPListener runs, so a broadcast that arrives earlier is dropped.
     */
    private var otpReceiveListener: OTPReceiveListener? = null

    fun initOTPListener(listener: OTPReceiveListener) {
        otpReceiveListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // A missing or mistyped status is dropped without telling the listener.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // Only the first run of four or more digits is taken. For "Code 482913 for login",
                // the listener gets "482913". A message with no such run is dropped.
                OTP_PATTERN.find(message)?.let { otpReceiveListener?.onOTPReceived(it.value) }
            }
            // Status codes other than SUCCESS and TIMEOUT are ignored.
            CommonStatusCodes.TIMEOUT -> otpReceiveListener?.onOTPTimeOut()
        }
    }

    /** Told of the code read from the SMS, or that the retriever timed out. */
    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }

    /** The steps of the OTP login that the login screen handles. */
    interface Callback {
        fun onOtpRequested(otpMessage: String, userExists: Int)
        fun onOtpError(msg: String?)
        fun registerOtpReceiver()
        fun onOtpReceived(otp: String?)
        fun onOtpVerificationSuccess(token: String?)
        fun registerError()
        fun alreadyRegistered()
        fun onAccountCreated()
        fun onRegistrationError()
        fun otpExpired(msg: String?)
        fun otpServerError()
    }

    companion object {
        /**
         * Digit runs shorter than four are skipped, so a short number earlier in the text is not
         * taken for the code.
         */
        private val OTP_PATTERN = Regex("\\d{4,}")
    }
}
