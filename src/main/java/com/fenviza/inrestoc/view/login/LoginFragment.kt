/*
 * Shows a login bottom sheet that takes a mobile number, asks LoginViewModel to request an OTP
 * and, on success, opens OtpFragment and listens for the OTP SMS through the SMS Retriever API. A
 * Facebook login can run first; when the server accepts it, facebookId and customerName are kept
 * and passed on to OtpFragment with the number. The SMS receiver is registered on the activity
 * before this sheet dismisses itself. One retrieved SMS or a timeout unregisters it, and the code
 * is copied into the OTP sheet. Facebook results reach callbackManager only through
 * onActivityResult.
 */
package com.fenviza.inrestoc.view.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.databinding.FragmentLoginBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.receiver.SMSBroadcastReceiver
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.Utils
import com.fenviza.inrestoc.utils.bindImageFromUrl
import com.fenviza.inrestoc.view.BaseBottomSheetFragment
import com.fenviza.inrestoc.view.OtpFragment
import com.fenviza.inrestoc.view.WebViewActivity
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as both SMS receiver listener and callback, so the OTP SMS and its timeout land here.
 */
class LoginFragment : BaseBottomSheetFragment(), SMSBroadcastReceiver.OTPReceiveListener, SMSBroadcastReceiver.Callback {

	lateinit var loginBinding: FragmentLoginBinding
	lateinit var otpFragment: OtpFragment
	private var smsBroadcast: SMSBroadcastReceiver? = null
	// The activity that holds the receiver, kept because this sheet is gone before the SMS comes.
	private var smsReceiverHost: Context? = null
	lateinit var smsCallBack: SMSBroadcastReceiver.Callback
	/**
	 * Digits as typed, without the country code, stored by attemptLogin and handed to OtpFragment;
	 * empty until the first attempt.
	 */
	private var phoneNumber: String = ""
	/**
	 * Null unless a Facebook login succeeded and the server returned a user; forwarded to
	 * OtpFragment.
	 */
	private var facebookId: String? = null
	private var customerName: String? = null
	/**
	 * The same lazily created manager receives the Facebook callback and is fed by
	 * onActivityResult, so both must use this one instance.
	 */
	private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
	private val fbLoginManager: LoginManager by lazy {
		LoginManager.getInstance().apply {
			// Restricts the SDK to its web login flow.
			loginBehavior = LoginBehavior.WEB_ONLY
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		loginBinding = FragmentLoginBinding.inflate(inflater, container, false)
		with(loginBinding) {
			lifecycleOwner = this@LoginFragment
		}

		return loginBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The label shows a leading plus, but attemptLogin sends the code without it.
		loginBinding.countryCode.text = "+${Prefs.countryCode}"
		// Caps input at Prefs.digits characters; with 10, an eleventh digit is rejected while
		// typing.
		loginBinding.mobileNumber.filters = arrayOf(InputFilter.LengthFilter(Prefs.digits))
		loginBinding.appIcon.bindImageFromUrl(Prefs.brandLogoUrl)
		smsCallBack = this
		loginBinding.subscribeTextview.setOnSingleClickListener {
			loginBinding.checkbox.isChecked = !loginBinding.checkbox.isChecked
		}
		loginBinding.ibFacebook.setOnSingleClickListener { startFacebookLogin() }
		loginBinding.proceedButton.setOnSingleClickListener { attemptLogin() }
		loginBinding.loginForm.setOnSingleClickListener { Utils.hideKeyBoard(it) }
		loginBinding.termsAndCondition.setOnSingleClickListener {
			val intent = Intent(requireActivity(), WebViewActivity::class.java)
			intent.putExtra(Constants.WEB_VIEW_PAGE, Constants.TERMS_AND_CONDITIONS)
			startActivity(intent)
		}
		loginBinding.privacyPolicy.setOnSingleClickListener {
			val intent = Intent(requireActivity(), WebViewActivity::class.java)
			intent.putExtra(Constants.WEB_VIEW_PAGE, Constants.PRIVACY_POLICY)
			startActivity(intent)
		}
		loginBinding.close.setOnSingleClickListener { dismiss() }
		val spannableTnc = SpannableString(getString(R.string.terms_and_conditions))
		// Underlines the whole string, from index 0 to its length.
		spannableTnc.setSpan(UnderlineSpan(), 0, spannableTnc.length, 0)
		loginBinding.termsAndCondition.text = spannableTnc
		val spannablePrivacyPolicy = SpannableString(getString(R.string.privacy_policy))
		spannablePrivacyPolicy.setSpan(UnderlineSpan(), 0, spannablePrivacyPolicy.length, 0)
		loginBinding.privacyPolicy.text = spannablePrivacyPolicy
	}

	fun showProgress(show: Boolean) {
		// Visibility is set at once and again when the fade ends; setListener replaces the
		// previous listener, so only the latest show value is applied at the end.
		loginBinding.progressView.flProgressBar.visibility = if (show) View.VISIBLE else View.GONE
		loginBinding.progressView.flProgressBar.animate()
			.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
			.alpha(if (show) 1f else 0f)
			.setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					loginBinding.progressView.flProgressBar.visibility = if (show) View.VISIBLE else View.GONE
				}
			})
	}

	private fun attemptLogin() {
		phoneNumber = loginBinding.mobileNumber.text.toString().trim()
		// With country code 91 and input 9876543210 this sends 919876543210.
		val phoneNumberWithCountryCode = "${Prefs.countryCode}$phoneNumber"
		var cancel = false
		var focusView: View? = null

		// An empty or invalid number shows the field error, focuses it and sends no request.
		if (TextUtils.isEmpty(phoneNumber) || !Utils.isValidMobileNumber(phoneNumber)) {
			loginBinding.mobileNumber.error = getString(R.string.mobile_number_error)
			focusView = loginBinding.mobileNumber
			cancel = true
		}

		if (cancel) {
			focusView?.requestFocus()
		} else {
			if (Utils.isNetworkConnected()) {
				showProgress(true)
				// Runs in the fragment's lifecycleScope, so the request is cancelled if the
				// fragment is destroyed.
				lifecycleScope.launch {
					val response = loginViewModel.executeLogin(phoneNumberWithCountryCode)
					// Status 1 means the OTP was sent; a null response takes the else branch with
					// the generic message.
					if (response?.status == 1) {
						// Both calls read the activity, so they run before dismiss; the receiver
						// outlives this sheet on its activity.
						registerOtpReceiver()
						onOtpRequested(response.msg, response.userExists)
						dismiss()
						showProgress(false)
					} else {
						showProgress(false)
						response?.msg?.let {
							ToastHelper.showErrorToast(context, it)
						} ?: ToastHelper.showErrorToast(context, "Login Failed")
					}
				}
			} else {
				ToastHelper.showErrorToast(context, getString(R.string.internet_info))
			}
		}
	}

	private fun startFacebookLogin() {
		showProgress(true)
		// The callback is registered before logInWithReadPermissions, and its result arrives once
		// onActivityResult forwards it to callbackManager.
		fbLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
			override fun onSuccess(result: LoginResult?) {
				Timber.d("FB Login success result: $result")
				result?.let {
					lifecycleScope.launch {
						// Without an access token the coroutine stops after the error toast.
						val accessToken: AccessToken = result.accessToken ?: run {
							ToastHelper.showErrorToast(context, "Login with Facebook Failed")
							return@launch
						}
						Timber.d("FB accessToken: $accessToken")
						val response = loginViewModel.executeFacebookLogin(accessToken.token)
						// On success the sheet stays open, the Facebook option is hidden, and the
						// user must still enter a number to get an OTP.
						if (response?.status == 1) {
							showProgress(false)
							response.user?.let {
								facebookId = it.fb?.id
								customerName = it.customerName
							}
							loginBinding.orTextview.hide()
							loginBinding.ibFacebook.hide()
							ToastHelper.showSuccessToast(context, "Please enter contact number to continue")
						} else {
							showProgress(false)
							response?.msg?.let {
								ToastHelper.showErrorToast(context, it)
							} ?: ToastHelper.showErrorToast(context, "Login with Facebook Failed")
						}
					}
				}
			}

			override fun onCancel() {
				showProgress(false)
				ToastHelper.showErrorToast(requireContext(), getString(R.string.label_login_cancelled))
			}

			override fun onError(exception: FacebookException) {
				showProgress(false)
				ToastHelper.showErrorToast(requireContext(), getString(R.string.label_something_went_wrong))
			}
		})
		// Passing this fragment as host routes the result to its onActivityResult.
		fbLoginManager.logInWithReadPermissions(this, listOf("email", "public_profile"))
	}

	private fun startSMSListener() {
		// Asks Play services to listen for one matching SMS; the returned task is not observed.
		val client = SmsRetriever.getClient(activity as AppCompatActivity)
		client?.startSmsRetriever()
	}

	/**
	 * Consent is 1 when the subscribe checkbox is ticked, else 0; the trailing lambda does
	 * nothing.
	 */
	override fun onOtpRequested(otpMessage: String, userExists: Int) {
		val consent = if (loginBinding.checkbox.isChecked) 1 else 0
		otpFragment = OtpFragment(phoneNumber, otpMessage, userExists, consent, facebookId, customerName) {}
		otpFragment.show((activity as AppCompatActivity).supportFragmentManager, "OTP_FRAGMENT")
	}

	override fun onOtpError(msg: String?) {

	}

	/**
	 * Reuses any existing receiver, starts the retriever, then registers for SMS_RETRIEVED_ACTION
	 * with SEND_PERMISSION, so only senders holding that permission can deliver.
	 */
	override fun registerOtpReceiver() {
		if (smsBroadcast == null) {
			smsBroadcast = SMSBroadcastReceiver()
		}
		startSMSListener()
		smsBroadcast?.initOTPListener(this)
		val filter = IntentFilter()
		filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
		smsReceiverHost = activity
		smsReceiverHost?.registerReceiver(smsBroadcast, filter, SmsRetriever.SEND_PERMISSION, null)
	}

	// The retriever hands on one SMS or a timeout per start, so the receiver is released after it.
	private fun unregisterOtpReceiver() {
		smsReceiverHost?.unregisterReceiver(smsBroadcast)
		smsReceiverHost = null
	}

	override fun onOTPReceived(otp: String) {
		unregisterOtpReceiver()
		// Keeps the first OTP_PIN_LENGTH characters; with a length of 4 and otp "123456", "1234"
		// is set.
		otpFragment.setOtpText(otp.substring(0, OtpFragment.OTP_PIN_LENGTH))
	}

	override fun onOTPTimeOut() {
		unregisterOtpReceiver()
	}

	override fun onOtpReceived(otp: String?) {

	}

	override fun onOtpVerificationSuccess(token: String?) {

	}

	override fun registerError() {

	}

	override fun alreadyRegistered() {

	}

	override fun onAccountCreated() {

	}

	override fun onRegistrationError() {

	}

	override fun otpExpired(msg: String?) {

	}

	override fun otpServerError() {

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Lets the Facebook SDK consume its login result before the default handling.
		callbackManager.onActivityResult(requestCode, resultCode, data)
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Created lazily by the factory on first use inside the login coroutines.
	 */
	private val loginViewModel: LoginViewModel by viewModels { LoginViewModel.LoginViewModelFactory() }

	companion object {
		/**
		 * Canonical class name, usable as the tag when this sheet is shown.
		 */
		val FRAGMENT_TAG: String = LoginFragment::class.java.canonicalName

		@JvmStatic
		fun newInstance() = LoginFragment()
	}
}
