/*
 * Hands out one Retrofit service proxy per API interface, each built from the shared Retrofit
 * instance in RetrofitClient.
 */
package com.fenviza.inrestoc.network.retrofit.setup

import com.fenviza.inrestoc.service.LoginService
import com.fenviza.inrestoc.service.OfferService
import com.fenviza.inrestoc.service.SessionService
import com.fenviza.inrestoc.service.SettingService

object ApiUtils {
    /**
     * Each read calls create again instead of keeping the result in a field.
     */
    val loginService: LoginService
        get() = RetrofitClient.retrofitObj.create(LoginService::class.java)

    val settingService: SettingService
        get() = RetrofitClient.retrofitObj.create(SettingService::class.java)
    val offerService: OfferService
        get() = RetrofitClient.retrofitObj.create(OfferService::class.java)
    val sessionService: SessionService
        get() = RetrofitClient.retrofitObj.create(SessionService::class.java)
}
