package com.fenviza.inrestoc.view.home

import android.view.View
import com.daimajia.slider.library.Transformers.BaseTransformer

class BannerPageTransformer internal constructor() : BaseTransformer() {
    /**
     * A no-op override, so pages slide without any added effect.
     */
    override fun onTransform(page: View, position: Float) {
        // Banner pages are shown without any transformation
    }
}
