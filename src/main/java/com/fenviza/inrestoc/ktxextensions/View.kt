/*
 * View helpers for visibility, Glide image loading and throttled click handling.
 */
package com.fenviza.inrestoc.ktxextensions

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun View.show() { visibility = View.VISIBLE }
/**
 * GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.hide() { visibility = View.GONE }

fun ImageView.loadImage(url: String){
    Glide.with(this).load(url).into(this)
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    if (clickListener == null) {
        setOnClickListener(null)
        return
    }
    setOnClickListener(OnSingleClickListener(clickListener))
}
