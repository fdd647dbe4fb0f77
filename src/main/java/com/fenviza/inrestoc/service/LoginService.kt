/*
 * Declares the Retrofit endpoints for signing in. Password and Facebook login both return a
 * LoginResponse, and OTP verification is a separate call. The UUID and profile-update calls also
 * send the caller's token as the Authorization header. Every call returns a Deferred that the
 * caller must await to get the response.
 */
package com.fenviza.inrestoc.service

import com.fenviza.inrestoc.network.retrofit.ServerApis
import com.fenviza.inrestoc.network.retrofit.request.LoginRequest
import com.fenviza.inrestoc.network.retrofit.request.OtpRequest
import com.fenviza.inrestoc.network.retrofit.request.UUIDRequest
import com.fenviza.inrestoc.network.retrofit.request.UserProfileRequest
import com.fenviza.inrestoc.network.retrofit.response.LoginResponse
import com.fenviza.inrestoc.network.retrofit.response.OtpResponse
import com.fenviza.inrestoc.network.retrofit.response.Response
import com.fenviza.inrestoc.network.retrofit.response.UUIDResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginService {

    @POST(ServerApis.API_LOGIN)
    fun loginAsync(@Body loginRequest: LoginRequest): Deferred<LoginResponse>

    /**
     * Because this is a GET, the Facebook login arguments go out as URL query parameters built
     * from the map, not as a request body.
     */
    @GET(ServerApis.FACEBOOK_LOGIN)
    fun facebookLoginAsync(@QueryMap params: Map<String, String>): Deferred<LoginResponse>

    @POST(ServerApis.API_GET_UUID)
    fun getUUIDAsync(
        @Header("Authorization") loginToken: String,
        @Body uuidRequest: UUIDRequest
    ): Deferred<UUIDResponse>


    @POST(ServerApis.OTP_VERIFY)
    fun verifyOtpAsync(@Body otpRequest: OtpRequest): Deferred<OtpResponse>

    @POST(ServerApis.UPDATE_PROFILE)
    fun updateUserProfileAsync(
        @Header("Authorization") loginToken: String,
        @Body userProfileRequest: UserProfileRequest
    ): Deferred<Response>

}
