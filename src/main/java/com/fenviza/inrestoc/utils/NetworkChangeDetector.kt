/*
 * Ties connectivity-change broadcasts to an activity's lifecycle. As a lifecycle observer, it
 * registers a NetworkChangeReceiver for CONNECTIVITY_ACTION on ON_START and unregisters it on
 * ON_STOP. It hands itself to the receiver as the listener, so the receiver's verdicts return
 * through showErrorDialog and hideErrorDialog, which just run the two callbacks the caller
 * supplied. ON_START has to come before ON_STOP, since stop only unregisters a receiver that start
 * created.
 */
package com.fenviza.inrestoc.utils

import android.app.Activity
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

class NetworkChangeDetector(
    private val activity: Activity,
    private val networkErrorCallback: () -> Unit,
    private val hideErrorDialogCallback: () -> Unit
) :
    LifecycleObserver, NetworkChangeListener {

    /**
     * Stays null until the first ON_START; afterwards it holds the most recently registered
     * receiver.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Timber.d("Registering Access network state Receiver")
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Each start builds a new receiver and overwrites this reference, so stop only unregisters
        // the latest one.
        networkChangeReceiver = NetworkChangeReceiver(this)
        activity.registerReceiver(networkChangeReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Timber.d("DeRegistering Access network state Receiver")
        // The safe call skips unregistering when start never ran and the field is still null.
        networkChangeReceiver?.also {
            activity.unregisterReceiver(it)
        }
    }

    override fun showErrorDialog() {
        networkErrorCallback()
    }

    override fun hideErrorDialog() {
        hideErrorDialogCallback()
    }
}
