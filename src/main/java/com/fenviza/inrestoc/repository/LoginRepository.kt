/*
 * Wraps the login service's account calls. Each suspend function builds a request from its
 * arguments and from values stored in Prefs, then starts the call through ApiUtils.loginService.
 * It awaits the deferred result and turns any exception raised by the await into a null return.
 * executeLogin also opens a master session for the phone number and attaches the app's first
 * signature. Outlet, company group, phone and authorization values come from Prefs, so those must
 * hold values before these functions run.
 */
package com.fenviza.inrestoc.repository

import com.fenviza.inrestoc.BuildConfig
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.network.retrofit.request.LoginRequest
import com.fenviza.inrestoc.network.retrofit.request.OtpRequest
import com.fenviza.inrestoc.network.retrofit.request.UUIDRequest
import com.fenviza.inrestoc.network.retrofit.request.UserProfileRequest
import com.fenviza.inrestoc.network.retrofit.response.LoginResponse
import com.fenviza.inrestoc.network.retrofit.response.OtpResponse
import com.fenviza.inrestoc.network.retrofit.response.Response
import com.fenviza.inrestoc.network.retrofit.response.UUIDResponse
import com.fenviza.inrestoc.network.retrofit.setup.ApiUtils
import com.fenviza.inrestoc.utils.AppSignatureHelper
import com.fenviza.inrestoc.utils.Prefs

object LoginRepository : BaseRepository() {

    suspend fun executeFacebookLogin(accessToken: String): LoginResponse? {
        val params = LinkedHashMap<String, String>()
        // the token is only sent for the absand3bs build
        if (BuildConfig.FLAVOR == "absand3bs") {
            params["token"] = "abs"
        }
        params["access_token"] = accessToken
        params["restUniqueId"] = Prefs.restaurantId
        // The call is started outside the try, so only failures surfaced by await are mapped to
        // null.
        val deferred = ApiUtils.loginService.facebookLoginAsync(params)
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun executeLogin(phoneNumber: String): LoginResponse? {
        // The session is created before the request, so it exists even when the login call later
        // fails or returns null.
        SessionManager.createMasterSession(phoneNumber)
        val signatures =
            AppSignatureHelper(FenvizaApplication.instance).appSignatures
        // Only the first signature is sent; an empty list would throw at the index, before the try
        // is reached.
        val loginRequest = LoginRequest(
            phoneNumber,
            Prefs.selectedRestaurantOutletId,
            Prefs.companyGroupId,
            signatures[0]
        )
        val deferred = ApiUtils.loginService.loginAsync(loginRequest)
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null if verification throws. The registration source is Facebook when a Facebook id
     * is given and phone otherwise.
     */
    suspend fun verifyOtp(
        phoneNumber: String,
        otp: String,
        smsSubscription: Int,
        facebookId: String?
    ): OtpResponse? {
        // The fifth argument is always 0 here, and facebookId is passed on unchanged, null
        // included.
        val otpRequest = OtpRequest(
            phoneNumber,
            Prefs.selectedRestaurantOutletId,
            Prefs.companyGroupId,
            otp,
            0,
            if (facebookId != null) OtpRequest.REGISTRATION_SOURCE_FACEBOOK else OtpRequest.REGISTRATION_SOURCE_PHONE,
            smsSubscription,
            facebookId
        )
        val deferred = ApiUtils.loginService.verifyOtpAsync(otpRequest)
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updateProfile(
        authorization: String,
        dinerId: String,
        customerName: String,
        phoneNumber: String
    ): Response? {
        val profile = UserProfileRequest(
            dinerId,
            Prefs.companyGroupId,
            customerName, phoneNumber
        )
        // Unlike getUUID, this takes the authorization header from the caller rather than from
        // Prefs.
        val deferred = ApiUtils.loginService.updateUserProfileAsync(authorization, profile)
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getUUID(): UUIDResponse? {
        // The leading empty string forces string concatenation, so country code 44 and phone
        // 7000000000 become "447000000000".
        val uuidRequest = UUIDRequest(
            Prefs.companyGroupId,
            "" + Prefs.countryCode + Prefs.userPhoneNo
        )
        val deferred = ApiUtils.loginService.getUUIDAsync(Prefs.authorization, uuidRequest)
        return try {
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }
}
