/*
 * Shows the stored name and mobile number in a bottom sheet and sends them as a profile update
 * through LoginViewModel. onViewCreated fills the fields and wires the listeners. Each edit to the
 * name re-runs the check that enables or greys the proceed button. Proceed launches the update in
 * lifecycleScope. On success, login state goes to Prefs, the checkbox (which dismisses the sheet)
 * replaces the button, and the activity-scoped NavigationViewModel is told; on failure an error
 * toast appears.
 */
package com.fenviza.inrestoc.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.databinding.UserProfileLayoutBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.network.retrofit.response.Response
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.Utils
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import kotlinx.coroutines.launch

/**
 * Bottom sheet for confirming the diner's name and mobile number; it is also the TextWatcher for
 * the name field. When the system recreates it, the values come from the login stored in Prefs.
 */
class UserProfileFragment(private var phoneNumber: String = Prefs.userPhoneNo,
                          private val authorization: String = Prefs.authorization,
                          private val dinerId: String = Prefs.dinerId,
                          private var customerName: String = Prefs.userName,
                          val callback: (Boolean) -> Unit = {}) : BaseBottomSheetFragment(), TextWatcher {
    // Assigned in onCreateView, so it must be inflated before any later callback touches it.
    private lateinit var userProfileBinding: UserProfileLayoutBinding
    // Scoped to the host activity, so observers outside this sheet see the onLoginSuccess change.
    private val navigationViewModel: NavigationViewModel by activityViewModels { NavigationViewModel.NavigationViewModelFactory() }
    // Fetched in onViewCreated and scoped to this fragment, not the activity.
    private lateinit var loginViewModel: LoginViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userProfileBinding = UserProfileLayoutBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData using this fragment's lifecycle.
        userProfileBinding.lifecycleOwner = this
        return userProfileBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        userProfileBinding.userName.setText(customerName)
        // Caps how many characters the mobile field accepts at Prefs.digits.
        userProfileBinding.mobileNumber.filters = arrayOf(InputFilter.LengthFilter(Prefs.digits))
        userProfileBinding.checkbox.setOnSingleClickListener {
            dismiss()
        }
        // Passes the constructor values as a fallback; updateUserProfile re-reads the fields
        // itself.
        userProfileBinding.proceedButton.setOnSingleClickListener {
            updateUserProfile(authorization, dinerId, customerName, phoneNumber)
        }
        userProfileBinding.userName.addTextChangedListener(this)
        userProfileBinding.mobileNumber.setText(phoneNumber)
        userProfileBinding.userProfileLAyout.setOnSingleClickListener {
            Utils.hideKeyBoard(it)
        }
        // Sets the initial state from the prefilled name; an empty stored name leaves the button
        // disabled.
        setProceedButtonStatus()
    }

    /** set continue button as disable or enable as per customer name  **/
    private fun setProceedButtonStatus() {
        // The text is not trimmed here, so a name of only spaces still enables the button.
        if (userProfileBinding.userName.text!!.isNotEmpty()) {
            userProfileBinding.proceedButton.isEnabled = true
            userProfileBinding.proceedButton.setBackgroundDrawable(
                context?.getDrawable(R.drawable.bg_black_ractangle_10_radius))
        } else {
            userProfileBinding.proceedButton.isEnabled = false
            userProfileBinding.proceedButton.setBackgroundDrawable(
                context?.getDrawable(R.drawable.bg_grey_rectangle_10_radius))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Runs on every keystroke in the name field, keeping the button in step with its contents.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setProceedButtonStatus()
    }


    override fun afterTextChanged(s: Editable?) {

    }

    private fun updateUserProfile(
        authorization: String,
        dinerId: String,
        customerName: String,
        phoneNumber: String
    ) {
        var customerName = customerName
        // Trimmed only for this check: "  " falls back to the passed-in name, while "Ann " is sent
        // untrimmed.
        val name = userProfileBinding.userName.text!!.trim()
        if (name.isNotEmpty()) {
            customerName = userProfileBinding.userName.text.toString()
        }
        lifecycleScope.launch {
            // Read when the coroutine starts, so the number sent is what the field holds at that
            // moment.
            val mobileNumber = userProfileBinding.mobileNumber.text.toString()
            // The country code is added only for the request; for example, "+1" and "5550100" send
            // "+15550100".
            val completePhoneNumber = "${Prefs.countryCode}$mobileNumber"
            val response: Response? = loginViewModel.userProfileUpdate(
                authorization,
                dinerId,
                customerName,
                completePhoneNumber
            )
            // A null response counts as failure, as does any status other than 1.
            if (response?.status == 1) {
                Prefs.isLogin = true
                Prefs.userName = customerName
                // Stored without the country code, matching what the mobile field shows when
                // reopened.
                Prefs.userPhoneNo = mobileNumber
                userProfileBinding.proceedButton.visibility = View.GONE
                userProfileBinding.checkbox.visibility = View.VISIBLE
                navigationViewModel.onLoginSuccess.value = true
            } else {
                userProfileBinding.proceedButton.visibility = View.VISIBLE
                userProfileBinding.checkbox.visibility = View.GONE
                ToastHelper.showErrorToast(context, "Profile Update Failed")
            }
        }

    }
}
