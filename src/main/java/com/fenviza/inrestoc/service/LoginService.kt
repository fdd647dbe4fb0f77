package com.fenviza.inrestoc.service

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

/**
 * Retrofit endpoint declarations; every call returns a Deferred, so the caller must await it
 * inside a coroutine to get the result or exception.
 */
interface LoginService {

    /**
     * Login starts by asking the server for an OTP, so the response here precedes verifyOtpAsync
     * rather than carrying a session.
     */
    @POST("/api/dinein/generateOTP")
    fun loginAsync(@Body loginRequest: LoginRequest): Deferred<LoginResponse>

    @GET("/client/login/facebook")
    fun facebookLoginAsync(@QueryMap params: Map<String, String>): Deferred<LoginResponse>

    /**
     * The token is sent verbatim as the Authorization header, so any scheme prefix must already be
     * part of loginToken.
     */
    @POST("/api/auth/getUUIDForLoginDetailsApp")
    fun getUUIDAsync(
        @Header("Authorization") loginToken: String,
        @Body uuidRequest: UUIDRequest
    ): Deferred<UUIDResponse>


    @POST("/api/dinein/verifyOTP")
    fun verifyOtpAsync(@Body loginRequest: OtpRequest): Deferred<OtpResponse>

    @POST("/api/dinein/updateProfile")
    fun updateUserProfileAsync(
        @Header("Authorization") loginToken: String,
        @Body userProfileRequest: UserProfileRequest
    ): Deferred<Response>

}
