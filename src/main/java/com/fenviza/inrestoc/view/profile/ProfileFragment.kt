/*
 * Shows the signed-in user's profile page inside a WebView, with a full-screen loader covering the
 * page until loading settles. Two activity-scoped navigation events, config fetched and login
 * succeeded, both call loadUrl, which asks LoginViewModel for a UUID and builds the page address
 * from it. The WebViewClient routes every navigation back into the same WebView. The
 * loadingFinished, redirect and canClearHistory flags decide when the loader hides and when back
 * history is wiped. Page scripts call back through the JavaScript interface, and a logout event
 * clears stored user data and signals navigation.
 */
package com.fenviza.inrestoc.view.profile

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.databinding.FragmentProfileBinding
import com.fenviza.inrestoc.fcm.FCMHelper
import com.fenviza.inrestoc.ktxextensions.applyCommonSettings
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.WebViewContactInterface
import com.fenviza.inrestoc.utils.WebViewJavaScriptInterface
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.order.HandleBackPress
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileFragment : Fragment(), HandleBackPress, WebViewContactInterface {

    private lateinit var profileBinding: FragmentProfileBinding
    /**
     * Shared with the activity through activityViewModels, so events posted here, such as logout,
     * reach other screens, while loginViewModel below is scoped to this fragment only.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels { NavigationViewModel.NavigationViewModelFactory() }
    private val loginViewModel: LoginViewModel by viewModels { LoginViewModel.LoginViewModelFactory() }

    /**
     * Starts true so back navigation works before any load. It is set false on each page start or
     * intercepted navigation, and true only in onPageLoaded.
     */
    private var loadingFinished = true
    /**
     * Set before a fresh profile load so that the first finished page wipes back history, keeping
     * back presses from returning to pages of an earlier session.
     */
    private var canClearHistory = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return profileBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileBinding.webView.applyCommonSettings(requireContext())
        profileBinding.webView.addJavascriptInterface(
            WebViewJavaScriptInterface(this),
            WebViewJavaScriptInterface.WEB_INTERFACE_NAME
        )
        profileBinding.profileBack.setOnSingleClickListener {
            (activity as MainActivity).showHomeScreen()
        }

        // Theme colors are read from Prefs only after the config fetch reports true;
        // Color.parseColor throws on a malformed color string.
        navigationViewModel.onResConfigFetch.observe(viewLifecycleOwner) {
            if (it) {
                canClearHistory = true

                profileBinding.profileBack.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(Prefs.textColor))

                profileBinding.appBarLayout.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
                profileBinding.toolbarTitle.setTextColorFromString(Prefs.textColor)

                loadUrl()
            }
        }

        navigationViewModel.onLoginSuccess.observe(viewLifecycleOwner) {
            if (it) {
                canClearHistory = true
                loadUrl()
            }
        }

        // Set when a new load starts before the previous one finished, so the loader stays until the final page
        var redirect = false
        profileBinding.webView.apply {
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // A navigation arriving while a page is still loading marks a redirect, so the
                    // next onPageFinished is skipped and the loader stays up. Example: A starts
                    // loading and redirects to B; A's finish only resets redirect, and B's finish
                    // calls onPageLoaded.
                    if (!loadingFinished) {
                        redirect = true
                    }
                    loadingFinished = false
                    profileBinding.webView.loadUrl(request.url.toString())
                    // Returning true tells the WebView the app has handled the URL itself, having
                    // loaded it into this same view.
                    return true
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    loadingFinished = false

                    // INVISIBLE rather than GONE keeps the WebView's layout in place while the
                    // loader covers it.
                    profileBinding.webView.visibility = View.INVISIBLE
                    profileBinding.flLoading.root.show()
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    if (!redirect) {
                        onPageLoaded()
                    } else {
                        redirect = false
                    }
                }
            }
        }

        profileBinding.webView.addJavascriptInterface(
            WebViewJavaScriptInterface(this),
            WebViewJavaScriptInterface.WEB_INTERFACE_NAME
        )
    }

    private fun onPageLoaded() {
        loadingFinished = true

        profileBinding.webView.show()
        profileBinding.flLoading.root.hide()

        // The clear in loadUrl runs before the new page is committed, so a second clear after the
        // first finished page leaves that page as the current history entry with nothing behind
        // it.
        if (canClearHistory) {
            canClearHistory = false
            profileBinding.webView.clearHistory()
        }
    }

    private fun loadUrl() {
        profileBinding.webView.clearHistory()
        profileBinding.flLoading.root.show()

        // Without a login there is no UUID to request, so only the loader is hidden and the
        // WebView keeps whatever it already showed.
        if (Prefs.isLogin) {
            lifecycleScope.launch {
                val response = loginViewModel.getUUID()
                // Only status 1 counts as success; a null response or any other status shows an
                // error toast and removes the loader.
                if (response != null && response.status == 1) {
                    val url = "https://profile.example/wla/userProfile?cgId=YOUR_CG_ID&dial=1&irapp=wla&uuid=" +
                            "${response.uniqueId}&ir_app_type=android"

                    profileBinding.webView.loadUrl(url)
                } else {
                    ToastHelper.showErrorToast(context, "Error while loading profile URL")
                    profileBinding.flLoading.root.hide()
                }
            }
        } else {
            profileBinding.flLoading.root.hide()
        }
    }

    override fun onLoginEvent(path: String) {
        Timber.d("onLoginEvent(): $path")
    }

    override fun onLogoutEvent(path: String) {
        Timber.d("onLogoutEvent(): $path")
        // Prefs are cleared before onLogoutSuccess is set, so observers reacting to the event
        // already see the logged-out state.
        viewLifecycleOwner.lifecycleScope.launch {
            Prefs.isLogin = false
            Prefs.dinerId = ""
            Prefs.userName = ""
            Prefs.userPhoneNo = ""
            FCMHelper.unregisterFcm()
            navigationViewModel.onLogoutSuccess.value = true
        }
    }

    override fun handleBackPress() {
        // Steps back only when the WebView has history and no load is in progress; otherwise,
        // including mid-load, back returns to the home screen.
        if (profileBinding.webView.canGoBack() && loadingFinished) {
            profileBinding.webView.goBack()
        } else {
            (activity as MainActivity).showHomeScreen()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Left empty, so this screen takes no action when these interface callbacks arrive.
     */
    override fun isUrlRedirection() {
    }

    override fun showRatingReviewDialog() {
    }
}
