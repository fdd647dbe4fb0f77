/*
 * Shows the feedback page from a URL passed in the fragment's arguments. newInstance stores the
 * URL, onCreateView inflates the binding, and onViewCreated colours the bar from Prefs, wires the
 * back button and sets up the web view. Loading the URL comes last. The loading overlay hides once
 * a page has finished loading.
 */
package com.fenviza.inrestoc.view.feedback

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.fenviza.inrestoc.databinding.FragmentFeedbackBinding
import com.fenviza.inrestoc.ktxextensions.applyCommonSettings
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.utils.Prefs

/**
 * The Feedback module: the feedback tile's URL in a themed web view, as the other web screens show
 * theirs.
 */
class FeedbackFragment : Fragment() {
    /**
     * Set in onCreateView, so onViewCreated and anything else that reads it must run after that.
     */
    private lateinit var feedbackBinding: FragmentFeedbackBinding

    companion object {
        const val FEEDBACK_URL = "feedback_url"

        @JvmStatic
        fun newInstance(url: String?) = FeedbackFragment().apply {
            // A null url is stored as it is, and onViewCreated then loads nothing.
            arguments = Bundle().apply { putString(FEEDBACK_URL, url) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        feedbackBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return feedbackBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackBinding.apply {
            // Color.parseColor throws IllegalArgumentException unless the stored value is a colour
            // string such as "#RRGGBB", and the same holds for Prefs.textColor below.
            appBarLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
            toolbarTitle.setTextColorFromString(Prefs.textColor)
            back.imageTintList = ColorStateList.valueOf(Color.parseColor(Prefs.textColor))
            back.setOnSingleClickListener { activity?.onBackPressed() }
            webView.applyCommonSettings(requireContext())
            webView.webViewClient = object : WebViewClient() {
                // This can be called for more than one page, redirects included, and hiding the
                // overlay again does no harm.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    flLoading.root.hide()
                }
            }
            // The client is set above before the load starts, so the first finished page already
            // reaches onPageFinished.
            arguments?.getString(FEEDBACK_URL)?.let { webView.loadUrl(it) }
        }
    }
}
