/*
 * Shows the ordering web page in a WebView, with a loading overlay while pages load and a retry
 * layout when the main frame fails. The WebViewClient and WebChromeClient share the
 * loadingFinished, redirect and errorOccurred flags to decide when the page is revealed, and
 * location prompts are answered at once or after a permission request. Observers on the
 * activity-scoped navigation view model reload the stored order URL after a config fetch, login or
 * logout. loadUrl adds query parameters, fetching a uuid first when the user is logged in and the
 * link's host matches the order host.
 */
package com.fenviza.inrestoc.view.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.databinding.FragmentOrderBinding
import com.fenviza.inrestoc.ktxextensions.applyCommonSettings
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.WebViewContactInterface
import com.fenviza.inrestoc.utils.WebViewJavaScriptInterface
import com.fenviza.inrestoc.view.login.LoginFragment
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.ratingnreview.RnR
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel

import java.net.URL

import kotlinx.coroutines.launch

import timber.log.Timber


class OrderFragment :
    Fragment(),
    HandleBackPress,
    WebViewContactInterface {

    private lateinit var orderBinding: FragmentOrderBinding

    private val navigationViewModel: NavigationViewModel by activityViewModels {
        NavigationViewModel.NavigationViewModelFactory()
    }
    private val loginViewModel: LoginViewModel by viewModels {
        LoginViewModel.LoginViewModelFactory()
    }

    /**
     * Set when the main frame fails; it keeps onProgressChanged from hiding the retry layout until
     * the Try again button clears it.
     */
    private var errorOccurred: Boolean = false
    /**
     * Path saved by onLoginEvent; after login it is joined to the current page's protocol and
     * host, then emptied so later logins reload the current URL.
     */
    private var loginSuccessPath: String? = null

    /**
     * Origin and callback are held while the permission request runs, so the launcher result can
     * answer the right prompt.
     */
    private var mGeoLocationRequestOrigin: String? = null
    private var mGeoLocationCallback: GeolocationPermissions.Callback? = null

    /**
     * Stays false while a page load is in progress; back navigation and redirect detection both
     * read it.
     */
    private var loadingFinished = true
    /**
     * Set by clearWebView and consumed by the next non-redirect onPageFinished, so history is
     * cleared only once the new page has loaded.
     */
    private var canClearHistory = false

    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A granted permission is retained, so the WebView does not ask again for this
                // origin.
                mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, true, true)
            } else {
                mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, false, false)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        orderBinding = FragmentOrderBinding.inflate(inflater, container, false)
        return orderBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderBinding.webView.applyCommonSettings(requireContext())

        // Add javascript interface
        val interfaceBridge = WebViewJavaScriptInterface(this)
        // The bridge is registered before any page loads, so the first page can already reach it.
        orderBinding.webView.addJavascriptInterface(interfaceBridge, WebViewJavaScriptInterface.WEB_INTERFACE_NAME)

        // Tracks redirects and toggles the loading layout
        var redirect = false
        orderBinding.webView.webViewClient = object : WebViewClient() {
            // Shows the retry layout when the main frame fails to load
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Failures of images or scripts are ignored; only a failed main page shows the
                // retry layout.
                if (request?.isForMainFrame == true) {
                    Timber.d("onReceivedError(): $error")
                    errorOccurred = true
                    orderBinding.clRetry.root.show()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A new navigation before the previous one finished marks a redirect, so the
                // interrupted page's onPageFinished does not reveal the WebView.
                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                orderBinding.webView.loadUrl(request.url.toString())
                // Returning true after loading the URL itself keeps every navigation inside this
                // WebView.
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadingFinished = false
                orderBinding.webView.visibility = View.INVISIBLE
                orderBinding.flLoading.root.show()
            }
            override fun onPageFinished(view: WebView, url: String?) {
                // Example: page A starts, and a redirect to B arrives before A finishes, so
                // redirect is true. A's finish only resets the flag, and B's finish shows the page
                // and hides the overlay.
                if (!redirect) {
                    loadingFinished = true
                    orderBinding.webView.show()
                    orderBinding.flLoading.root.hide()
                    // Checking if history needs to be cleared or not
                    if (canClearHistory) {
                        canClearHistory = false
                        orderBinding.webView.clearHistory()
                    }
                } else { // Redirect happened; reset the flag.
                    redirect = false
                }
            }
        }

        // Handling progress and location
        orderBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Timber.d("Progress: $newProgress")
                // Dismiss retry layout if no error occurred
                if (newProgress == 100 && !errorOccurred)
                    // Reaching 100 alone does not hide the retry layout after a failure, because
                    // errorOccurred keeps it visible.
                    orderBinding.clRetry.root.hide()
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // With the permission already held, the prompt is allowed without being retained.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    callback?.invoke(origin, true, false)
                } else {
                    mGeoLocationRequestOrigin = origin
                    mGeoLocationCallback = callback
                    // The answer arrives in requestPermissionLauncher, which uses the stored
                    // origin and callback.
                    requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }

        // The current page is reloaded, or the stored order URL if nothing has loaded yet.
        orderBinding.clRetry.btnTryAgain.setOnSingleClickListener {
            errorOccurred = false
            // Before any page loaded, the stored ordering URL is tried again.
            loadUrl(orderBinding.webView.url ?: Prefs.orderUrl)
        }

        // On Resconfig fetch
        navigationViewModel.onResConfigFetch.observe(viewLifecycleOwner) {
            if (it) {
                // clearWebView runs before the load, so the history is cleared when this page
                // finishes.
                clearWebView()
                loadUrl(Prefs.orderUrl)
            }
        }

        // On Login success
        navigationViewModel.onLoginSuccess.observe(viewLifecycleOwner) {
            if (it) {
                Timber.d("Login success with orderBinding.webView.url as ${orderBinding.webView.url}")
                if (orderBinding.webView.url != null) {
                    if (!loginSuccessPath.isNullOrEmpty()) {
                        val url = URL(orderBinding.webView.url)
                        loadUrl(url.protocol + "://" + url.host + loginSuccessPath)
                        loginSuccessPath = ""
                    } else {
                        // The current URL goes through loadUrl, so the app parameters and uuid are
                        // added again.
                        loadUrl(orderBinding.webView.url)
                    }
                } else {
                    clearWebView()
                    loadUrl(Prefs.orderUrl)
                }
            }
        }

        navigationViewModel.onLogoutSuccess.observe(viewLifecycleOwner) {
            if (it) {
                clearWebView()
                Timber.d("Logout success with orderBinding.webView.url as ${orderBinding.webView.url}")
                loadUrl(Prefs.orderUrl)
            }
        }
    }

    //region PRIVATE FUNCTIONS
    private fun clearWebView() {
        canClearHistory = true
        // Deletes web storage for all origins; history is only flagged here and is cleared after
        // the next page finishes.
        WebStorage.getInstance().deleteAllData()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(incomingUrl: String?) {
        orderBinding.webView.visibility = View.INVISIBLE
        orderBinding.flLoading.root.show()

        var url = if (incomingUrl != null && !incomingUrl.contains("?")) {
            "$incomingUrl?"
        } else {
            "$incomingUrl&"
        }

        // Only a logged-in user on the order host gets a uuid; other hosts receive just the app
        // parameters.
        if (Prefs.isLogin && isOrderHost(incomingUrl)) {
            lifecycleScope.launch {
                val response = loginViewModel.getUUID()
                // A null response or a status other than 1 shows an error toast and hides the
                // overlay without loading a page.
                if (response?.status == 1) {
                    orderBinding.webView.loadUrl("${url}dial=1&irapp=wla&uuid=${response.uniqueId}&ir_app_type=android")
                } else {
                    ToastHelper.showErrorToast(context, "Error while loading ordering URL")
                    orderBinding.flLoading.root.hide()
                }
            }
        } else {
            orderBinding.webView.loadUrl("${url}irapp=wla&ir_app_type=android")
        }
    }

    private fun isOrderHost(link: String?): Boolean {
        // Returns false when either URL is null or has no host; the comparison ignores case.
        val host = link?.let { Uri.parse(it).host } ?: return false
        val orderHost = Prefs.orderUrl?.let { Uri.parse(it).host } ?: return false
        return host.equals(orderHost, ignoreCase = true)
    }
    //endregion

    //region CONTRACT FUNCTIONS
    override fun onLoginEvent(path: String) {
        Timber.d("onLoginEvent(): $path")

        viewLifecycleOwner.lifecycleScope.launch {
            // The path is stored before the dialog opens, so the onLoginSuccess observer can use
            // it.
            loginSuccessPath = path
            LoginFragment
                .newInstance()
                .show(childFragmentManager, LoginFragment.FRAGMENT_TAG)
        }
    }

    override fun onLogoutEvent(path: String) {
        Timber.d("onLogoutEvent(): $path")
        // Clear preference values
        Prefs.isLogin = false
        Prefs.userName = ""
        Prefs.userPhoneNo = ""

        // Clear web storage and reload the URL
        viewLifecycleOwner.lifecycleScope.launch {
            clearWebView()
            val url = URL(Prefs.orderUrl)
            loadUrl("${url.protocol}://${url.host}${path}" + (url.query?.let { "?$it" } ?: ""))
        }
    }

    override fun isUrlRedirection() {
        // Leaves the web page for the home screen; it assumes the host activity is MainActivity.
        viewLifecycleOwner.lifecycleScope.launch {
            (activity as MainActivity).showHomeScreen()
        }
    }

    override fun showRatingReviewDialog() {
        Timber.d("showRatingReviewDialog()")
        activity?.let { activity ->
            lifecycleScope.launch {
                // Builds and shows the rating dialog using the current activity as the context.
                RnR.Builder(activity).apply {
                    ratingAndReviewDialogue()
                    build()
                }
            }
        }
    }
    //endregion

    //region HANDLEBACKPRESS OVERRIDE FUNCTIONS
    override fun handleBackPress() {
        // Going back within the WebView happens only when no load is in progress; otherwise, or
        // with no history, the home screen is shown.
        if (orderBinding.webView.canGoBack() && loadingFinished) {
            orderBinding.webView.goBack()
        } else {
            (activity as MainActivity).showHomeScreen()
        }
    }
    //endregion

    companion object {
        /**
         * Takes no arguments; every setting is read from Prefs and the view models.
         */
        @JvmStatic
        fun newInstance() = OrderFragment()
    }
}
