/*
 * Gives screens the login steps: phone login, OTP check, profile update, UUID fetch and Facebook
 * login. Each is a suspend call forwarded unchanged to LoginRepository. The model keeps no state
 * of its own, so calls may come in any order the screens need. A null result is passed straight
 * back to the caller.
 */
package com.fenviza.inrestoc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenviza.inrestoc.network.retrofit.response.LoginResponse
import com.fenviza.inrestoc.network.retrofit.response.OtpResponse
import com.fenviza.inrestoc.network.retrofit.response.Response
import com.fenviza.inrestoc.network.retrofit.response.UUIDResponse
import com.fenviza.inrestoc.repository.LoginRepository

class LoginViewModel : ViewModel() {

    suspend fun executeLogin(phoneNumber: String): LoginResponse? {
        return LoginRepository.executeLogin(phoneNumber)
    }

    /**
     * facebookId may be null. It and smsSubscription reach the repository exactly as given.
     */
    suspend fun otpVerify(
        phoneNumber: String,
        otp: String,
        smsSubscription: Int,
        facebookId: String?
    ): OtpResponse? {
        return LoginRepository.verifyOtp(phoneNumber, otp, smsSubscription, facebookId)
    }

    suspend fun userProfileUpdate(
        authorization: String, dinerId: String, customerName: String, phoneNumber: String
    ): Response? {
        return LoginRepository.updateProfile(authorization, dinerId, customerName, phoneNumber)
    }

    suspend fun getUUID(): UUIDResponse? {
        return LoginRepository.getUUID()
    }

    suspend fun executeFacebookLogin(
        accessToken: String
    ): LoginResponse? {
        return LoginRepository.executeFacebookLogin(accessToken)
    }

    class LoginViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * The factory ignores modelClass and always builds a LoginViewModel, so it must only be
         * used to get that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel() as T
        }
    }
}
