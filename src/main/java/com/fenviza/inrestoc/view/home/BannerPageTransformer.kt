package com.fenviza.inrestoc.view.home

import android.view.View
import com.fenviza.inrestoc.adapters.slider.BaseTransformer

class BannerPageTransformer internal constructor() : BaseTransformer() {
    /**
     * A no-op override, so pages slide without any added effect.
     */
    override fun onTransform(page: View, position: Float) {
        // Banner pages are shown without any transformation
    }
}
