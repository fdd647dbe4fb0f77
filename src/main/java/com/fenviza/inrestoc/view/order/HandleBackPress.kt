/*
 * Declares a single callback for implementers to handle a back press.
 */
package com.fenviza.inrestoc.view.order

interface HandleBackPress {
    fun handleBackPress()
}
