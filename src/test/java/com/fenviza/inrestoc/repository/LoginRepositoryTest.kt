package com.fenviza.inrestoc.repository

import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.utils.AppSignatureHelper
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login calls through LoginViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own view model.
     */
    private val viewModel = LoginViewModel()

    @Before
    fun setUp() {
        Host.boot()
    }

    /** Requests an OTP for the number and reads the code from the SMS the server sent. */
    private fun requestOtp(phone: String): String = runBlocking {
        val response = viewModel.executeLogin(phone)!!
        assertEquals(1, response.status)
        val sms = Host.backend.sentSms().last()
        // The SMS ends with the app hash, so the SMS Retriever can hand it to this app.
        assertTrue(sms.endsWith(AppSignatureHelper(Host.boot()).appSignatures[0]))
        // The OTP is the first run of four digits in the SMS.
        Regex("\\d{4}").find(sms)!!.value
    }

    @Test
    fun otpIsRequestedVerifiedAndTheProfileAndUuidFollow() = runBlocking {
        // Each test uses its own number, so an account made by one test doesn't change the other.
        val phone = "919812300001"
        val otp = requestOtp(phone)

        // Any code but the real one must be refused; picking between two fixed codes avoids
        // hitting the real one.
        val wrong = viewModel.otpVerify(phone, if (otp == "0000") "1111" else "0000", 0, null)!!
        assertEquals(0, wrong.status)
        assertEquals("Invalid OTP", wrong.msg)

        val verified = viewModel.otpVerify(phone, otp, 1, null)!!
        assertEquals(1, verified.status)
        assertTrue(verified.token.isNotEmpty())

        val profile = viewModel.userProfileUpdate(verified.token, verified.user.id, "Ravi", phone)!!
        assertEquals(1, profile.status)
        // The number is known now, with its name.
        assertEquals(1, viewModel.executeLogin(phone)!!.userExists)

        // getUUID takes no arguments, so the token and the number are put in Prefs before it runs.
        Prefs.authorization = verified.token
        Prefs.countryCode = 91
        Prefs.userPhoneNo = "9812300001"
        val uuid = viewModel.getUUID()!!
        assertEquals(1, uuid.status)
        assertTrue(uuid.uniqueId.isNotEmpty())
    }

    @Test
    fun refusedCallsCarryTheServerAnswer() = runBlocking {
        val phone = "919812300002"
        val otp = requestOtp(phone)
        val verified = viewModel.otpVerify(phone, otp, 0, null)!!
        assertEquals(0, viewModel.userProfileUpdate("bad-token", verified.user.id, "Ravi", phone)!!.status)

        Prefs.authorization = "bad-token"
        assertEquals(0, viewModel.getUUID()!!.status)
        // A number with letters gets an answer with status 0 rather than a null response.
        assertEquals(0, viewModel.executeLogin("12ab")!!.status)
    }
}
