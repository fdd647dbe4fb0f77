package com.fenviza.inrestoc.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into the view with Glide, showing [loadingDrawable] until it arrives.
 * The brand layouts bind the brand logo through it.
 */
@BindingAdapter(value = ["url", "loadingDrawable"], requireAll = false)
fun ImageView.bindImageFromUrl(url: String?, loadingDrawable: Drawable? = null) {
    // Because requireAll = false, a layout may set only url. The placeholder is then null.
    Glide.with(this).load(url).placeholder(loadingDrawable).into(this)
}
