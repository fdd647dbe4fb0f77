/*
 * Fragment helpers that dismiss a dialog without crashing once state is saved, and open a maps
 * view at a coordinate pair.
 */
package com.fenviza.inrestoc.ktxextensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun DialogFragment.dismissSafely() {
    if (this.isAdded) {
        // Plain dismiss() throws once the state has been saved.
        if (this.isStateSaved) this.dismissAllowingStateLoss()
        else this.dismiss()
    }
}

fun Fragment.openGoogleMapDirections(
    latitude : Double,
    longitude : Double,
){
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://maps.google.com/maps?q=loc:$latitude,$longitude")
    )
    startActivity(intent)
}
