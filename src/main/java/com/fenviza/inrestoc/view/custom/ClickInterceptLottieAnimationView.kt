package com.fenviza.inrestoc.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.LottieAnimationView

/**
 * The loading animation of the loading overlays. It takes every touch, so while the overlay shows,
 * taps don't reach the screen under it.
 */
class ClickInterceptLottieAnimationView(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs) {

    /**
     * Returning true takes every event, ACTION_DOWN included, so the rest of each gesture comes
     * here too and nothing underneath gets it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
