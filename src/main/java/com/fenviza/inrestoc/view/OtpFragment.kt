/*
 * Runs a bottom-sheet step where the user types a four-digit one-time code sent to a phone number,
 * with a resend countdown and an SMS opt-in checkbox. onViewCreated wires the views, starts the
 * countdown and registers the fragment itself as text watcher on the four pin fields and the
 * number field. Every edit goes through onTextChanged, which moves focus between pins and, once
 * all four hold text, joins them into otpPin and calls onVerifyOtp. A successful verification
 * stores the session in Prefs, signals the activity-scoped navigation view model and closes the
 * sheet.
 */
package com.fenviza.inrestoc.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.databinding.FragmentOtpScreenBinding
import com.fenviza.inrestoc.fcm.FCMHelper
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.Utils
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import kotlinx.coroutines.launch

/**
 * userExists and smsSubscription are mutable because resend and verify overwrite them; the code
 * treats 1 as true for both.
 */
class OtpFragment(private val phoneNumber: String, private val otpMessage:String,private var userExists:Int, private var smsSubscription: Int,private val facebookId:String?,private val customerName:String?,val callback:(success:Boolean)->Unit) : BaseBottomSheetFragment(),
        TextWatcher{

    lateinit var otpScreenBinding: FragmentOtpScreenBinding
    lateinit var loginViewModel: LoginViewModel
    /**
     * Scoped to the activity, so the host and other fragments observe the same onLoginSuccess
     * value set here.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels {
        NavigationViewModel.NavigationViewModelFactory()
    }
    /**
     * Capacity matches OTP_PIN_LENGTH; the builder is emptied on every text change and refilled
     * only when all four pins have text.
     */
    var otpPin = StringBuilder(OTP_PIN_LENGTH)
    lateinit var timer: CountDownTimer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        otpScreenBinding = FragmentOtpScreenBinding.inflate(inflater,container,false)
        otpScreenBinding.setLifecycleOwner(this)
        return otpScreenBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The opt-in checkbox starts from the passed flag, and its state is read back only when
        // verifying.
        otpScreenBinding.checkbox.isChecked = smsSubscription == 1

        otpScreenBinding.whatsapptextview.text = otpMessage

        otpScreenBinding.subscribeLayout.setOnSingleClickListener {
            otpScreenBinding.checkbox.isChecked = otpScreenBinding.checkbox.isChecked.not()
        }
        otpPin.clear()
        // Caps the editable number at Prefs.digits characters, so longer input is dropped as
        // typed.
        otpScreenBinding.mobileNumber.filters = arrayOf(InputFilter.LengthFilter(Prefs.digits))

        // Prefs.clientOTPResendTime is in minutes; for example 2 gives 2 * 60 * 1000 = 120000 ms,
        // and the label then counts down in whole seconds until onFinish re-enables the button.
        val timeLeft = Prefs.clientOTPResendTime * 60 * 1000
        timer = object : CountDownTimer(timeLeft.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                otpScreenBinding.resendButton.isEnabled = false
                otpScreenBinding.resendButton.setBackgroundDrawable(context?.getDrawable(R.drawable.bg_grey_rectangle_10_radius))
                otpScreenBinding.resendButton.text = "Resend (" + millisUntilFinished / 1000 + "s)"

            }

            override fun onFinish() {
                otpScreenBinding.resendButton.text = "Resend"
                otpScreenBinding.resendButton.setBackgroundDrawable(context?.getDrawable(R.drawable.bg_black_ractangle_10_radius))
                otpScreenBinding.resendButton.isEnabled = true
            }
        }.start()

        otpScreenBinding.mobileNumber.setText(phoneNumber)

        // Scoped to this fragment, unlike navigationViewModel.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        otpScreenBinding.otpForm.setOnSingleClickListener(clickListener = {
            Utils.hideKeyBoard(it)
        })
        otpScreenBinding.resendButton.setOnSingleClickListener {

            // Resend uses the number currently in the field, which may differ from phoneNumber,
            // and prefixes Prefs.countryCode before requesting a new code.
            if(otpScreenBinding.mobileNumber.text.isNotEmpty() && Utils.isValidMobileNumber(otpScreenBinding.mobileNumber.text.toString())) {
                val mobileNumber = otpScreenBinding.mobileNumber.text.toString()
                val finalMobileNumber = "${Prefs.countryCode}$mobileNumber"
                lifecycleScope.launch {
                    val response = loginViewModel.executeLogin(finalMobileNumber)
                    if (response != null && response.status ==1){
                        otpScreenBinding.whatsapptextview.text = response.msg
                        // The new response decides later whether verification opens the profile
                        // sheet.
                        userExists = response.userExists
                        // Restarting the same timer disables the button again for the full
                        // interval.
                        timer.start()
                    }else{
                        response?.msg?.let { message -> ToastHelper.showErrorToast(context, message) }
                    }
                }

            }  else
                otpScreenBinding.mobileNumber.setError(getString(R.string.mobile_number_error))
        }

        // onTextChanged branches on whichever view has focus, not on the field that changed, so
        // starting focus on pin1 keeps the pin chain in step.
        otpScreenBinding.pin1.requestFocus()
        otpScreenBinding.pin1.addTextChangedListener(this)
        otpScreenBinding.pin2.addTextChangedListener(this)
        otpScreenBinding.pin3.addTextChangedListener(this)
        otpScreenBinding.pin4.addTextChangedListener(this)
        otpScreenBinding.mobileNumber.addTextChangedListener(this)


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown updates this sheet's views, so it stops with them.
        timer.cancel()
    }

    private fun onVerifyOtp() {
        lifecycleScope.launch {
            val userPhoneNumber = otpScreenBinding.mobileNumber.text.toString()
            // The country code is added only for the request; Prefs.userPhoneNo later stores the
            // number without it.
            var phoneToVerify = "${Prefs.countryCode}$userPhoneNumber"

            val isSubscribed = otpScreenBinding.checkbox.isChecked
            // Stored back so the field reflects the value sent with this request.
            smsSubscription = if (isSubscribed) 1 else 0
            val otp = otpPin.toString()


                val response = loginViewModel.otpVerify(phoneToVerify, otp, smsSubscription, facebookId)
            try{
                if (response !=null ){
                    if(response.status == 1){
                        // New users still have to complete their profile
                        if (userExists != 1){
                            // Prefers the name passed in and falls back to the server's guest
                            // name.
                            val userProfileFragment = UserProfileFragment(userPhoneNumber,response.token,response.user.id,customerName?:response.user.guestName
                            ){
                            }
                            userProfileFragment.show(
                                (activity as AppCompatActivity).supportFragmentManager,
                                "USER_PROFILE"
                            )
                        }


                        // Runs for new and existing users alike, after any profile sheet has been
                        // shown.
                        Prefs.isLogin = true
                        Prefs.authorization = response.token
                        Prefs.dinerId = response.user.id
                        Prefs.userName = response.user.guestName
                        Prefs.userPhoneNo = userPhoneNumber

                        navigationViewModel.onLoginSuccess.value = true
                        FCMHelper.getAndRegisterFcm()
                        dismiss()
                    } else {
                        response.msg?.let {
                            ToastHelper.showErrorToast(context, it)
                        }
                    }
                }
                // Cleared whether or not verification succeeded, so the next attempt rebuilds the
                // code from the pins.
                otpPin.clear()

            }catch (e:Exception){
                otpPin.clear()
                e.printStackTrace()
            }

        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Cleared first so a partial or edited code is never sent; only the pin4 branch refills
        // it.
        otpPin.clear()
        val focusedView = view?.findFocus()
        when (focusedView?.id) {
            // Typing into a pin moves focus forward; clearing pin2 or pin3 moves it back one step.
            otpScreenBinding.pin1.id -> {
                if (!s.isNullOrEmpty()) otpScreenBinding.pin2.requestFocus()
            }
            otpScreenBinding.pin2.id -> {
                if (!s.isNullOrEmpty()) otpScreenBinding.pin3.requestFocus()
                else otpScreenBinding.pin1.requestFocus()
            }
            otpScreenBinding.pin3.id -> {
                if (!s.isNullOrEmpty()) otpScreenBinding.pin4.requestFocus()
                else otpScreenBinding.pin2.requestFocus()
            }
            otpScreenBinding.pin4.id -> {
                // If any pin is empty, focus goes to pin3; otherwise the four texts are joined in
                // order, for example 1, 2, 3, 4 becoming "1234", and verified.
                if (otpScreenBinding.pin1.text.isNullOrEmpty() || otpScreenBinding.pin2.text.isNullOrEmpty()
                        || otpScreenBinding.pin3.text.isNullOrEmpty() || otpScreenBinding.pin4.text.isNullOrEmpty()) otpScreenBinding.pin3.requestFocus()
                else {
                    otpPin.append(otpScreenBinding.pin1.text)
                    otpPin.append(otpScreenBinding.pin2.text)
                    otpPin.append(otpScreenBinding.pin3.text)
                    otpPin.append(otpScreenBinding.pin4.text)
                    onVerifyOtp()
                }

            }
            // Matched by resource id instead of the binding field.
            R.id.mobile_number-> {
                if (Utils.isValidMobileNumber(otpScreenBinding.mobileNumber.text.toString())) {


                    // A changed number cancels the countdown and turns the button into a proceed
                    // action; the original number restores the resend label, while a still-running
                    // timer disables it again on its next tick.
                    if (phoneNumber != otpScreenBinding.mobileNumber.text.toString()){
                        timer.cancel()
                        otpScreenBinding.resendButton.text = getString(R.string.proceed_button)
                        otpScreenBinding.resendButton.setBackgroundDrawable(context?.getDrawable(R.drawable.bg_black_ractangle_10_radius))
                        otpScreenBinding.resendButton.isEnabled = true
                    } else {
                        otpScreenBinding.resendButton.text= getString(R.string.label_resend)
                        otpScreenBinding.resendButton.setBackgroundDrawable(context?.getDrawable(R.drawable.bg_black_ractangle_10_radius))
                        otpScreenBinding.resendButton.isEnabled = true
                    }

                }

            }


        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    companion object{
        const val OTP_PIN_LENGTH = 4
    }

    /**
     * Filling the pins in order chains through onTextChanged: with focus on pin1, setting pin1
     * moves focus to pin2, and so on, until setting pin4 finds all four filled and starts
     * verification. Codes of any other length only move focus to pin1.
     */
    fun setOtpText(otp: String) {
        otpScreenBinding.pin1.requestFocus()
        if (otp.isNotEmpty() && otp.length == OTP_PIN_LENGTH) {
            otpScreenBinding.pin1.setText(otp.get(0).toString())
            otpScreenBinding.pin2.setText(otp.get(1).toString())
            otpScreenBinding.pin3.setText(otp.get(2).toString())
            otpScreenBinding.pin4.setText(otp.get(3).toString())
        }
    }
}
