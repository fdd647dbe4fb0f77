package com.fenviza.inrestoc.service

import com.fenviza.inrestoc.network.retrofit.request.OutletSettingsRequest
import com.fenviza.inrestoc.network.retrofit.response.OutletSettingsResponse
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Outlet list and per-outlet settings endpoints.
 */
interface SettingService {

    @POST("/api/wla/initialSettings")
    fun outletsAsync(@Body emptyRequest: Any): Deferred<OutletsResponse>

    @POST("/api/wla/outlet/settings")
    fun outletSettingsAsync(@Body outletSettingsRequest: OutletSettingsRequest): Deferred<OutletSettingsResponse>

}
