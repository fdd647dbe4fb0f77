/*
 * Declares Retrofit POST endpoints to register and unregister for Firebase Cloud Messaging. Both
 * send the same FcmRequest body shape and return a BaseResponse as a Deferred.
 */
package com.fenviza.inrestoc.service

import com.fenviza.inrestoc.network.retrofit.ServerApis
import com.fenviza.inrestoc.network.retrofit.request.FcmRequest
import com.fenviza.inrestoc.network.retrofit.response.BaseResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface SessionService {

    @POST(ServerApis.API_REGISTER_FCM)
    fun registerFCMAsync(@Body fcmRequest: FcmRequest): Deferred<BaseResponse>

    @POST(ServerApis.API_UNREGISTER_FCM)
    fun unregisterFCMAsync(@Body fcmRequest: FcmRequest): Deferred<BaseResponse>

}
