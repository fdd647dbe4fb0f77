/*
 * Checks login by phone number and OTP, the profile form, and Facebook login. The tests go through
 * the Profile tab's sheet and read codes from the test backend's record of sent SMS. They hand
 * each SMS in through the host, as the SMS Retriever would. Facebook's login activity is stood in
 * for by returning a result built by reflection. Login state is read back from stored preferences,
 * and one test sets that state up before launch.
 */
package com.fenviza.inrestoc.view.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.describeScreen
import com.fenviza.inrestoc.field
import com.fenviza.inrestoc.latestToast
import com.fenviza.inrestoc.logInOnTheSheet
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.receiver.SMSBroadcastReceiver
import com.fenviza.inrestoc.seen
import com.fenviza.inrestoc.shownDialogs
import com.fenviza.inrestoc.tap
import com.fenviza.inrestoc.typeInto
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.OtpFragment
import com.fenviza.inrestoc.view.WebViewActivity
import com.fenviza.inrestoc.waitUntil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.PushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Login by phone number and OTP from the Profile icon, the profile form and the Facebook login.
 * The SMS comes in as the SMS Retriever hands it on, and Facebook's answer as its login activity
 * returns it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun theLoginSheetChecksTheNumberAndOpensTheTermsAndPrivacyPages() {
        val main = Host.launchHome()
        main.seen("Profile").tap()
        val screen = main.describeScreen()
        // The sheet shows the +91 prefix before the number field.
        assertTrue(screen, screen.contains("[LoginFragment] <Close> | <Cultures> | Log in or sign up | +91 |"))

        // The outlet's numbers have 10 digits: one fewer is refused, and more can't be typed.
        val sent = Host.backend.sentSms().size
        main.typeInto("Mobile number", "981230001")
        main.seen("Proceed").tap()
        assertEquals("Please enter a valid mobile number", main.field("Mobile number").error)
        assertEquals(sent, Host.backend.sentSms().size)
        // Eleven digits are typed but only ten are kept.
        main.typeInto("Mobile number", "98123000123")
        assertEquals("9812300012", main.field("Mobile number").text.toString())

        // Both links start the web view activity, told which page to show by the WEB_VIEW_PAGE
        // extra.
        for ((link, page) in listOf("Terms & Conditions" to "TERMS_AND_CONDITIONS", "Privacy Policy" to "PRIVACY_POLICY")) {
            main.seen(link).tap()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            assertEquals(page, started.getStringExtra("WEB_VIEW_PAGE"))
        }
        main.seen("Close").tap()
        assertFalse(main.describeScreen().contains("LoginFragment"))
    }

    @Test
    fun theCodeFromTheSmsLogsInAKnownDinerWhoIsGreetedOnHome() {
        // A push token is delivered before launch, so it can be registered with the server once
        // login succeeds.
        PushService.deliverToken("fcm-token-asha")
        val main = Host.launchHome()
        main.seen("Profile").tap()
        main.typeInto("Mobile number", "9876543210")
        main.seen("Proceed").tap()
        // The OTP sheet shows the number with 91 before it and replaces the login sheet.
        waitUntil("OTP sheet") { main.describeScreen().contains("[OtpFragment] OTP sent to 919876543210 | 9876543210 |") }
        assertFalse(main.describeScreen().contains("LoginFragment"))

        // The last SMS the backend sent carries the code for this login.
        Host.deliverSms(main, Host.backend.sentSms().last())
        waitUntil("login") { !main.describeScreen().contains("OtpFragment") }
        assertTrue(Prefs.isLogin)
        assertTrue(Prefs.authorization.isNotEmpty())
        assertEquals("60a1c0de8d85225de548d401", Prefs.dinerId)
        assertEquals("Asha Demo", Prefs.userName)
        val screen = main.describeScreen()
        assertTrue(screen, screen.contains("Welcome Asha Demo"))
        // A diner the server already knows by name skips the profile form.
        assertFalse(screen, screen.contains("UserProfileFragment"))
        // Registration happens after login, so the test polls until the stored token matches.
        waitUntil("notification id registered") { SessionManager.fcmToken == "fcm-token-asha" }
    }

    @Test
    fun aWrongCodeShowsTheServerMessageAndACodeCanBeSentAgainOrToAnEditedNumber() {
        val main = Host.launchHome()
        main.seen("Profile").tap()
        main.typeInto("Mobile number", "9812300021")
        main.seen("Proceed").tap()
        waitUntil("OTP sheet") { main.describeScreen().contains("[OtpFragment]") }
        val otp = main.shownDialogs().filterIsInstance<OtpFragment>().single()
        // The real code is read from the SMS. Any other four digits are typed, so the check is
        // sure to fail.
        val code = Regex("\\d{4}").find(Host.backend.sentSms().last())!!.value
        otp.typeCode(if (code == "0000") "1111" else "0000")
        waitUntil("error toast") { latestToast() == "Invalid OTP" }
        assertFalse(Prefs.isLogin)

        // Resend waits for the outlet's resend time (30, read as minutes).
        val resend = otp.otpScreenBinding.resendButton
        assertFalse(resend.isEnabled)
        assertTrue(resend.text.toString(), resend.text.startsWith("Resend ("))
        // Advancing the main looper's clock by 30 minutes runs the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        assertEquals("Resend", resend.text.toString())
        val sent = Host.backend.sentSms().size
        resend.tap()
        // Resend asks the backend for one more SMS, so the count grows by exactly one.
        waitUntil("code sent again") { Host.backend.sentSms().size == sent + 1 }

        // An edited number turns resend into Proceed, and the code goes to the new number.
        main.typeInto("Mobile number", "9812300022")
        assertEquals("Proceed", resend.text.toString())
        resend.tap()
        waitUntil("code sent to the new number") { otp.otpScreenBinding.whatsapptextview.text == "OTP sent to 919812300022" }
        Host.deliverSms(main, Host.backend.sentSms().last())
        // The new number has no name on the server, so the profile form opens.
        waitUntil("profile form") { main.describeScreen().contains("[UserProfileFragment] Complete your profile | 9812300022 |") }
    }

    @Test
    fun theSmsReceiverHandsOnTheCodeOrTheTimeout() {
        val got = mutableListOf<String>()
        val receiver = SMSBroadcastReceiver()
        receiver.initOTPListener(object : SMSBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String) { got += otp }
            override fun onOTPTimeOut() { got += "timeout" }
        })
        // Builds the broadcast the SMS Retriever sends: a status, and optionally the message text.
        fun retrieved(status: Int, text: String? = null) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        val app = Host.boot()
        receiver.onReceive(app, retrieved(CommonStatusCodes.SUCCESS, "<#> 4758 is your OTP to sign in. a1b2C3d4E5f"))
        receiver.onReceive(app, retrieved(CommonStatusCodes.SUCCESS, "Your order is on its way"))
        receiver.onReceive(app, retrieved(CommonStatusCodes.TIMEOUT))
        // Only the four-digit code and the timeout reach the listener. The message without a code
        // passes nothing on.
        assertEquals(listOf("4758", "timeout"), got)
    }

    @Test
    fun aNewDinerNamesThemselvesInTheProfileForm() {
        var main = Host.launchHome()
        main.seen("Profile").tap()
        main.logInOnTheSheet("9812300031")
        waitUntil("profile form") { main.describeScreen().contains("[UserProfileFragment] Complete your profile | 9812300031 | Proceed") }
        assertTrue(Prefs.isLogin)
        // Proceed stays disabled until a name is typed.
        assertFalse(main.seen("Proceed").isEnabled)

        // A rotation brings the form back for the same login.
        main = Host.recreate()
        main.seen("9812300031")
        main.typeInto("Your name", "Ravi Kumar")
        assertTrue(main.seen("Proceed").isEnabled)
        main.seen("Proceed").tap()
        waitUntil("greeting") { main.describeScreen().contains("Welcome Ravi Kumar") }
        assertEquals("Ravi Kumar", Prefs.userName)
        // After the save, the form shows the name and number with a Done button instead of
        // Proceed.
        assertTrue(main.describeScreen().contains("[UserProfileFragment] Complete your profile | Ravi Kumar | 9812300031 | <Done>"))
        main.seen("Done").tap()
        assertFalse(main.describeScreen().contains("UserProfileFragment"))
    }

    @Test
    fun theProfileIconOpensTheFormForALoginWithoutANameAndAFailedSaveKeepsProceed() {
        // A login is stored without a name and with an authorization the server rejects, so saving
        // the profile fails.
        Prefs.isLogin = true
        Prefs.userPhoneNo = "9812300041"
        Prefs.authorization = "expired-token"
        Prefs.dinerId = "60a1c0de8d85225de548d4ff"
        val main = Host.launchHome()
        main.seen("Profile").tap()
        main.typeInto("Your name", "Ravi")
        main.seen("Proceed").tap()
        waitUntil("error toast") { latestToast() == "Profile Update Failed" }
        assertTrue(main.seen("Proceed").isShown)
        // The failed save leaves the stored name empty.
        assertEquals("", Prefs.userName)
    }

    @Test
    fun aFacebookLoginIsExchangedWithTheServerAndTheDinerGoesOnWithTheNumber() {
        val main = Host.launchHome()
        main.seen("Profile").tap()

        main.seen("Log in with Facebook").tap()
        val cancelled = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, cancelled.component!!.className)
        // The first attempt is cancelled, as if the diner closed Facebook's page.
        shadowOf(main).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        waitUntil("cancelled toast") { latestToast() == "Login cancelled" }

        main.seen("Log in with Facebook").tap()
        val login = shadowOf(main).nextStartedActivityForResult.intent
        // The second attempt returns a token for the very request the SDK started.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, facebookAnswer(login, "fb-token-1"))
        waitUntil("server answer") { latestToast() == "Please enter contact number to continue" }
        // When the server wants a number, the Facebook button is no longer shown.
        assertFalse(main.describeScreen().contains("Log in with Facebook"))

        main.typeInto("Mobile number", "9812300051")
        main.seen("Proceed").tap()
        waitUntil("OTP sheet") { main.describeScreen().contains("[OtpFragment] OTP sent to 919812300051") }
    }

    /** Types [code] into the four boxes one digit at a time, as a user does. */
    private fun OtpFragment.typeCode(code: String) = with(otpScreenBinding) {
        // Boxes and digits are paired in order, so a longer code loses its extra digits. Each box
        // gets focus before its text, as a user moves from box to box.
        listOf(pin1, pin2, pin3, pin4).zip(code.toList()).forEach { (box, digit) ->
            box.requestFocus()
            box.setText(digit.toString())
        }
    }

    /**
     * What Facebook's login activity returns when the diner signs in: the token with the granted
     * permissions for the request it was started with. The SDK's result class is package-private.
     */
    private fun facebookAnswer(started: Intent, token: String): Intent {
        // The SDK's original request is read back from the started intent, so the result refers to
        // that same request.
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")
        val accessToken = AccessToken(token, "app-id", "fb-user-1", listOf("email", "public_profile"), null, null, null, null, null, null)
        // Calls the result class's static factory through reflection, making it accessible first.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", Class.forName("com.facebook.login.LoginClient\$Request"), AccessToken::class.java)
            .apply { isAccessible = true }
            .invoke(null, request, accessToken) as Parcelable
        // The result goes under the key the SDK reads when the login activity returns.
        return Intent().putExtra("com.facebook.LoginFragment:Result", result)
    }
}
