/*
 * Open base for result objects, holding a mutable success flag that defaults to false.
 */
package com.fenviza.inrestoc.utils

open class BaseActivityTransactionResult(var success: Boolean = false)
