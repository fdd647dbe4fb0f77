/*
 * Wraps a click listener so clicks are ignored for intervalMs after an accepted one. The atomic
 * flag is cleared on accept and restored by a delayed post on the view.
 */
package com.fenviza.inrestoc.ktxextensions

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 1000L
) : View.OnClickListener {

    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        if(canClick.getAndSet(false)){
            clickListener.onClick(v)
            v?.postDelayed({
                canClick.set(true)
            }, intervalMs) ?: run{
                canClick.set(true)
            }
        }
    }
}
