/*
 * Applies a parsed color string as text color; null leaves it unchanged.
 */
package com.fenviza.inrestoc.ktxextensions

import android.graphics.Color
import android.widget.TextView

fun TextView.setTextColorFromString(colorString: String?) {
    colorString?.let { setTextColor(Color.parseColor(it)) }
}
