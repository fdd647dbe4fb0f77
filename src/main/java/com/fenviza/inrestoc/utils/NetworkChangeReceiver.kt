/*
 * On each broadcast it receives, it asks the application's hasInternet whether the device is
 * online and tells its listener to hide or show the error dialog.
 */
package com.fenviza.inrestoc.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenviza.inrestoc.FenvizaApplication

class NetworkChangeReceiver(private val networkChangeListener: NetworkChangeListener) :
    BroadcastReceiver() {

    /**
     * The intent is never read, so any delivered broadcast just triggers a fresh check of the
     * current state.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (FenvizaApplication.instance.hasInternet(context)) {
            networkChangeListener.hideErrorDialog()
        } else {
            networkChangeListener.showErrorDialog()
        }
    }
}
