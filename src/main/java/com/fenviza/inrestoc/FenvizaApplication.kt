package com.fenviza.inrestoc

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * The app's Application, named in the manifest. Prefs, SessionManager, the repositories and the
 * notification helper reach the context through [instance], which is set before any of them runs.
 */
class FenvizaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate and before any activity starts, so helpers that read
        // instance find it.
        instance = this
    }

    /**
     * True when the given context's connectivity service reports a connected active network.
     */
    fun hasInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, so the result is false.
        return cm.activeNetworkInfo?.isConnected ?: false
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: FenvizaApplication
    }
}
