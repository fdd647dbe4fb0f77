/*
 * Shows a web page inside the activity, chosen from the launching intent's extras: terms and
 * conditions, privacy policy, or an order-status URL. onCreate sets up the WebView, a JavaScript
 * bridge and a progress listener, then passes the starting intent to onNewIntent, so the first
 * launch and later intents take the same path. onNewIntent styles the app bar from the extras,
 * shows a loading overlay and starts the load. The chrome client hides the overlay when progress
 * reaches 100. Order-status URLs get query parameters appended, and for a logged-in user also a
 * uuid fetched through the view model in a coroutine.
 */
package com.fenviza.inrestoc.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.databinding.ActivityWebViewBinding
import com.fenviza.inrestoc.ktxextensions.applyCommonSettings
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.WebViewContactInterface
import com.fenviza.inrestoc.utils.WebViewJavaScriptInterface
import com.fenviza.inrestoc.viewmodel.LoginViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements WebViewContactInterface and is handed to WebViewJavaScriptInterface in onCreate as
 * its callback target.
 */
class WebViewActivity : AppCompatActivity(), WebViewContactInterface {
    private lateinit var webViewActivityBinding: ActivityWebViewBinding
    private val loginViewModel : LoginViewModel by viewModels {
        LoginViewModel.LoginViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        webViewActivityBinding.webView.applyCommonSettings(this)
        // Added before any loadUrl call, so the bridge object exists for the first page loaded.
        webViewActivityBinding.webView.addJavascriptInterface(WebViewJavaScriptInterface(this), WebViewJavaScriptInterface.WEB_INTERFACE_NAME)

        webViewActivityBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only a full 100 removes the overlay; intermediate progress values leave it
                // visible.
                if (newProgress == 100) {
                    onPageLoaded()
                }
            }
        }
        // Feeds the launch intent through onNewIntent so both entry points share parsing, styling
        // and loading.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras leaves the bar unstyled and loads nothing.
        intent?.extras?.let { bundle ->
            val webViewType = bundle.getString(Constants.WEB_VIEW_PAGE)
            val orderStatusUrl = bundle.getString(Constants.ORDER_STATUS_URL)

            if (orderStatusUrl.isNullOrEmpty().not()) {
                loadOrderStatusUrl(orderStatusUrl!!)
            }

            // A page type takes precedence for styling: back arrow, with bar and text colours read
            // as colour strings from Prefs.
            if (webViewType.isNullOrEmpty().not()) {
                webViewActivityBinding.appBar.ivBack.show()
                webViewActivityBinding.appBar.ivClose.hide()
                webViewActivityBinding.appBar.appBarLayout.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
                webViewActivityBinding.appBar.tvTitle.setTextColorFromString(Prefs.textColor)
                webViewActivityBinding.appBar.ivBack.imageTintList =
                    ColorStateList.valueOf(Color.parseColor(Prefs.textColor))
                webViewActivityBinding.appBar.ivBack.setOnSingleClickListener {
                    onBackPressed()
                }
            } else if (orderStatusUrl.isNullOrEmpty().not()) {
                webViewActivityBinding.appBar.ivBack.hide()
                webViewActivityBinding.appBar.ivClose.show()
                webViewActivityBinding.appBar.ivClose.setOnSingleClickListener {
                    onBackPressed()
                }
            }
            // Shown before every load here and hidden again by onPageLoaded through the chrome
            // client.
            webViewActivityBinding.flLoading.root.show()
            when (webViewType) {
                Constants.TERMS_AND_CONDITIONS -> {
                    webViewActivityBinding.appBar.tvTitle.text = getString(R.string.terms_and_conditions)
                    webViewActivityBinding.webView.loadUrl(Prefs.termsOfUseUrl ?: "")
                }
                Constants.PRIVACY_POLICY -> {
                    webViewActivityBinding.appBar.tvTitle.text = getString(R.string.privacy_policy)
                    webViewActivityBinding.webView.loadUrl(Prefs.privacyPolicyUrl ?: "")
                }
                else -> {
                    if (orderStatusUrl.isNullOrEmpty().not()) {
                        webViewActivityBinding.appBar.tvTitle.text = getString(R.string.order_status)
                        loadOrderStatusUrl(orderStatusUrl!!)
                    }
                }
            }
        }
    }

    private fun loadOrderStatusUrl(orderStatusUrl: String) {
        val urlWithParam = if (orderStatusUrl.contains("?")) {
            "$orderStatusUrl&"
        } else {
            "$orderStatusUrl?"
        }
        if (Prefs.isLogin) {
            // getUUID is called inside lifecycleScope, so the request and the later loadUrl are
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                val response = loginViewModel.getUUID()
                // A URL is built only for a non-null response with status 1; any other result
                // shows an error toast and loads nothing.
                if (response != null && response.status == 1) {
                    webViewActivityBinding.webView.loadUrl("${urlWithParam}dial=1&irapp=wla&uuid=${response.uniqueId}&ir_app_type=android")
                } else {
                    ToastHelper.showErrorToast(this@WebViewActivity , "Error while loading order status")
                }
            }
        } else {
            // Users who are not logged in get neither the dial nor the uuid parameter.
            webViewActivityBinding.webView.loadUrl("${urlWithParam}&irapp=wla&ir_app_type=android")
        }
    }

    /**
     * Runs on each load that reaches 100 percent progress.
     */
    private fun onPageLoaded() {
        webViewActivityBinding.flLoading.root.hide()
    }

    override fun isUrlRedirection() {
    }

    override fun showRatingReviewDialog() {
    }

    override fun onLoginEvent(path: String) {
        // Only the path is logged here.
        Timber.d("onLoginEvent(): $path")
        lifecycleScope.launch {
        }
    }

    override fun onLogoutEvent(path: String) {
        Timber.d("onLogoutEvent(): $path")
        lifecycleScope.launch {
        }
    }
}
