/*
 * Holds a generic server reply with a numeric status and a message text.
 */
package com.fenviza.inrestoc.network.retrofit.response

data class Response(
    val status: Int,
    val Msg: String
)
