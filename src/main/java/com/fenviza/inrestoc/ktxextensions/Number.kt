/*
 * Density-based dp-to-pixel conversion and two-decimal number formatting.
 */
package com.fenviza.inrestoc.ktxextensions

import android.content.Context
import java.text.DecimalFormat

fun Int.dpToPx(context: Context): Int =
    (this * context.resources.displayMetrics.density).toInt()

/**
 * '#.00' keeps no leading zero, so 0.5 formats as ".50".
 */
val decimalFormat = DecimalFormat("#.00")
fun Number.formattedDecimal(): String = decimalFormat.format(this)
