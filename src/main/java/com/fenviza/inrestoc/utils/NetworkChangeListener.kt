/*
 * Callback through which NetworkChangeReceiver reports lost or restored connectivity.
 */
package com.fenviza.inrestoc.utils

interface NetworkChangeListener {

    fun showErrorDialog()

    fun hideErrorDialog()
}
