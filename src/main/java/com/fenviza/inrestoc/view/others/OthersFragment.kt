/*
 * Shows a titled web page in a WebView, taking its title and URL from fragment arguments that
 * newInstance writes and onCreate reads. The toolbar colours come from Prefs strings parsed as
 * colours. Page loads show and hide a loading overlay, and links containing "order-online" or
 * "wla" send control to MainActivity's menu module instead of loading. A web geolocation prompt is
 * answered at once when fine location is already granted; otherwise its origin and callback are
 * stored and answered when the permission launcher returns.
 */
package com.fenviza.inrestoc.view.others

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenviza.inrestoc.databinding.FragmentOthersBinding
import com.fenviza.inrestoc.ktxextensions.applyCommonSettings
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.view.main.MainActivity
import timber.log.Timber

class OthersFragment : Fragment() {
    /**
     * Set only when the permission has to be requested, so the launcher result can answer the
     * prompt that asked for it.
     */
    private var mGeoLocationCallback: GeolocationPermissions.Callback? = null
    private var mGeoLocationRequestOrigin: String? = null

    private var othersUrl: String? = ""
    private var othersTitle: String? = ""

    private lateinit var othersBinding: FragmentOthersBinding

    /**
     * Created during construction because the result launcher must be registered before the
     * fragment is started. A grant answers the stored callback with allow and retain both true; a
     * denial answers with both false.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                if (mGeoLocationCallback != null)
                    mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, true, true)
            } else {
                if (mGeoLocationCallback != null)
                    mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, false, false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the URL and title stay empty strings; a missing key gives null
        // instead.
        arguments?.let {
            othersUrl = it.getString(OTHERS_URL)
            othersTitle = it.getString(OTHERS_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        othersBinding = FragmentOthersBinding.inflate(inflater, container, false)
        return othersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind view
        othersBinding.apply {
            // Prefs.primaryBgColor and Prefs.textColor must be strings that Color.parseColor
            // accepts, or it throws IllegalArgumentException.
            appBarLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
            toolbarTitle.setTextColorFromString(Prefs.textColor)
            toolbarTitle.text = othersTitle
            back.imageTintList = ColorStateList.valueOf(Color.parseColor(Prefs.textColor))
            back.setOnSingleClickListener {
                activity?.onBackPressed()
            }
        }

        // setup webview
        othersBinding.webView.apply {
            applyCommonSettings(requireContext())
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    othersBinding.flLoading.root.show()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    othersBinding.flLoading.root.hide()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url!!.contains("order-online", true) || url.contains("wla", true)) {
                        (activity as MainActivity).gotoMenuModule()
                    } else {
                        view?.loadUrl(url)
                    }
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    Timber.d("Progress: $newProgress")
                    // Hides the overlay at full progress as well as in onPageFinished, whichever
                    // happens first.
                    if (newProgress == 100) {
                        othersBinding.flLoading.root.hide()
                    }
                }

                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Allows without retaining, so the WebView asks again on a later request
                        // and the permission is checked again.
                        callback?.invoke(origin, true, false)
                    } else {
                        mGeoLocationRequestOrigin = origin
                        mGeoLocationCallback = callback
                        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
            // A null URL is loaded as an empty string.
            loadUrl(othersUrl ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with its view, since a view rebuilt from the back stack gets a new WebView.
        othersBinding.webView.destroy()
    }

    companion object {
        private const val OTHERS_URL = "others_url"
        private const val OTHERS_TITLE = "others_title"

        @JvmStatic
        fun newInstance(others: NavigationModel.Others) =
            OthersFragment().apply {
                // The title and URL are stored under the same private keys that onCreate reads, so
                // only this factory supplies them.
                arguments = Bundle().apply {
                    putString(OTHERS_TITLE, others.title)
                    putString(OTHERS_URL, others.webUrl)
                }
            }
    }
}
