/*
 * Shows a web page in a fragment, with a toolbar tinted from stored colors and a back button.
 * newInstance puts the URL in the arguments bundle. onViewCreated reads it back and, if it is
 * present, sets up the WebView and loads the page. A loading overlay is hidden once a page
 * finishes. handleBackPress lets the host step back through the WebView's history before leaving
 * the screen.
 */
package com.fenviza.inrestoc.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.fenviza.inrestoc.databinding.FragmentBannerBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.utils.Prefs

class BannerFragment : Fragment() {
    private lateinit var bannerBinding: FragmentBannerBinding

    companion object {
        const val BANNER_URL = "banner_url"

        @JvmStatic
        fun newInstance(url: String?) =
            BannerFragment().apply {
                arguments = Bundle().apply {
                    putString(BANNER_URL, url)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set only here, and onViewCreated, loadWebView and handleBackPress all
        // read it, so calling any of them before onCreateView fails on the unset lateinit field.
        bannerBinding = FragmentBannerBinding.inflate(inflater, container, false)
        return bannerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerBinding.apply {
            // Color.parseColor throws IllegalArgumentException if the stored string is not a color
            // format it can parse.
            appBarLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
            back.imageTintList = ColorStateList.valueOf(Color.parseColor(Prefs.textColor))
            back.setOnSingleClickListener { activity?.onBackPressed() }
        }

        // If the URL is missing or null, nothing loads and the loading overlay is never hidden.
        arguments?.getString(BANNER_URL)?.let { loadWebView(it) }
    }

    private fun loadWebView(url: String) {
        bannerBinding.webView.apply {
            settings.javaScriptEnabled = true
            clearCache(true)
            settings.displayZoomControls = true
            settings.builtInZoomControls = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.pluginState = WebSettings.PluginState.ON
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    bannerBinding.flLoading.root.hide()
                }
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            loadUrl(url)
        }

    }

    fun handleBackPress(): Boolean {
        // A true result means the back press moved the WebView to its previous page, and false
        // leaves the caller to handle back itself.
        return if (bannerBinding.webView.canGoBack()) {
            bannerBinding.webView.goBack()
            true
        } else false
    }
}
