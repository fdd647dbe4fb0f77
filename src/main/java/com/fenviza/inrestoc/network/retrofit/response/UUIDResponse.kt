/*
 * Holds a unique id reply; the defaults give status 0 and an empty id.
 */
package com.fenviza.inrestoc.network.retrofit.response

data class UUIDResponse(val status: Int = 0, val uniqueId: String = "")
