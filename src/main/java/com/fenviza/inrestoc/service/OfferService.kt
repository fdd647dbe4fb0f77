/*
 * Declares one Retrofit POST endpoint that sends an OfferRequest body and yields the OfferResponse
 * as a Deferred to await.
 */
package com.fenviza.inrestoc.service

import com.fenviza.inrestoc.network.retrofit.ServerApis
import com.fenviza.inrestoc.network.retrofit.request.OfferRequest
import com.fenviza.inrestoc.network.retrofit.response.OfferResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferService {

    @POST(ServerApis.API_OFFERS)
    fun offersAsync(@Body offerRequest: OfferRequest): Deferred<OfferResponse>

}
