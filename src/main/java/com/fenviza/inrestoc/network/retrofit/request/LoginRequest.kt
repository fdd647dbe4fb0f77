/*
 * Login payload; restId and companyGroupId may be null, while hash is required.
 */
package com.fenviza.inrestoc.network.retrofit.request

data class LoginRequest(
    val phoneNo: String,
    val restId: String?,
    val companyGroupId: String?,
    val hash: String
)
