/*
 * Declares Retrofit POST endpoints that load the outlet list and one outlet's settings, each
 * returning a Deferred.
 */
package com.fenviza.inrestoc.service

import com.fenviza.inrestoc.network.retrofit.ServerApis
import com.fenviza.inrestoc.network.retrofit.request.OutletSettingsRequest
import com.fenviza.inrestoc.network.retrofit.response.OutletSettingsResponse
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingService {

    /**
     * The body is typed Any, so the compiler checks no request shape; the caller may pass any
     * object the converter can serialize.
     */
    @POST(ServerApis.API_INITIAL_SETTINGS)
    fun outletsAsync(@Body companyGroupSettingsRequest: Any): Deferred<OutletsResponse>

    @POST(ServerApis.API_OUTLET_SETTINGS)
    fun outletSettingsAsync(@Body outletSettingsRequest: OutletSettingsRequest): Deferred<OutletSettingsResponse>

}
