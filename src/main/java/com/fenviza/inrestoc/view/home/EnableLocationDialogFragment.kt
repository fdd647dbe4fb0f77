/*
 * Shows a full-screen, untitled dialog asking the user to turn on location. One button opens the
 * system location settings and the other closes the dialog. The dialog cannot be cancelled, and
 * releasing the back key closes the whole hosting activity instead.
 */
package com.fenviza.inrestoc.view.home

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.DialogEnableLocationBinding
import com.fenviza.inrestoc.ktxextensions.dismissSafely
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener

class EnableLocationDialogFragment: DialogFragment() {

    private lateinit var enableLocationBinding: DialogEnableLocationBinding
    companion object{

        val FRAGMENT_TAG: String = EnableLocationDialogFragment::class.java.canonicalName

        @JvmStatic
        fun newInstance() = EnableLocationDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it is not applied.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NonFloatingFullScreenDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is kept in a lateinit field so onViewCreated can reach the buttons; reading it
        // before onCreateView throws.
        enableLocationBinding = DialogEnableLocationBinding.inflate(inflater)
        return enableLocationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableLocationBinding.btnTurnOnLocation.setOnSingleClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        enableLocationBinding.tvSelectManually.setOnSingleClickListener {
            dismissSafely()
        }

        // Being non-cancelable blocks back and outside-touch dismissal, which is why back is
        // handled by the key listener below.
        this.isCancelable = false;
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the key release finishes the activity and returns true to consume it; the
                // key press returns false.
                requireActivity().finish()
                true
            } else {
                false
            }
        }
    }
}
