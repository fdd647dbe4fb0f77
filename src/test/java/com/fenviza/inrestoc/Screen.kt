package com.fenviza.inrestoc

import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenviza.inrestoc.view.custom.ClickInterceptLottieAnimationView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * This is the part of the view visible in window coordinates. It is empty when the view is not
 * visible.
 */
private val View.screenRect get() = Rect().also { getGlobalVisibleRect(it) }

/** Off to the side, like the pages of a pager that aren't the current one. */
private val View.besideScreen: Boolean
    get() {
        val location = IntArray(2).also { getLocationOnScreen(it) }
        // With a width of 1080, a view at x 1080 or more, or ending at or before 0, is beside. A
        // partly visible one is not.
        return location[0] >= resources.displayMetrics.widthPixels || location[0] + width <= 0
    }

/**
 * The views a user sees in a view tree, scrolling included, in tree order: shown views, leaving
 * out pages beside the screen and what a later sibling with an opaque background covers (such as
 * a screen stacked on Home).
 */
fun View.seenViews(): List<View> {
    val seen = mutableListOf<View>()
    fun collect(view: View) {
        // isShown needs every ancestor to be visible, and a skipped view's subtree is skipped with
        // it.
        if (!view.isShown || view.besideScreen) return
        seen += view
        if (view is ViewGroup) {
            // Only shown children are considered, both for collecting and for covering.
            val children = (0 until view.childCount).map { view.getChildAt(it) }.filter { it.isShown }
            children.forEachIndexed { i, child ->
                val covered = children.drop(i + 1).any {
                    // A translucent background, or none, hides nothing.
                    it.background?.opacity == PixelFormat.OPAQUE && it.screenRect.contains(child.screenRect)
                }
                if (!covered) collect(child)
            }
        }
    }
    collect(this)
    return seen
}

/** The texts a user sees in a view tree; an image shows as its description in angle brackets. */
fun View.shownTexts(): List<String> = seenViews().mapNotNull {
    when {
        // TextView includes EditText and Button. Blank texts are dropped.
        it is TextView -> it.text.toString().takeIf { text -> text.isNotBlank() }
        it is ImageView && !it.contentDescription.isNullOrBlank() -> "<${it.contentDescription}>"
        else -> null
    }
}

/** The dialogs and bottom sheets shown over an activity, at any depth of its fragments. */
fun FragmentActivity.shownDialogs(): List<DialogFragment> {
    // This recurses into child managers so nested dialogs are found. isShowing leaves out
    // dismissed ones still attached.
    fun from(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap { fragment ->
        val own = if (fragment is DialogFragment && fragment.dialog?.isShowing == true) listOf(fragment) else emptyList()
        own + from(fragment.childFragmentManager)
    }
    return from(supportFragmentManager)
}

/** What the screen shows: the activity's texts, then each shown dialog's. */
fun Activity.describeScreen(): String = buildString {
    appendLine("[${this@describeScreen.javaClass.simpleName}] " + window.decorView.shownTexts().joinToString(" | "))
    if (this@describeScreen is FragmentActivity) shownDialogs().forEach { dialog ->
        appendLine("  [${dialog.javaClass.simpleName}] " + dialog.dialog!!.window!!.decorView.shownTexts().joinToString(" | "))
    }
}

/** Whether a loading animation shows on the activity's screen. */
fun Activity.isLoading(): Boolean =
    window.decorView.seenViews().any { it is ClickInterceptLottieAnimationView }

/** Every window's views a user sees: the activity's, then each shown dialog's. */
fun FragmentActivity.seenViews(): List<View> =
    window.decorView.seenViews() + shownDialogs().flatMap { it.dialog!!.window!!.decorView.seenViews() }

/** The seen view that shows [text]: a text, or an image's description. */
fun FragmentActivity.seen(text: String): View = seenViews().firstOrNull {
    // The && binds tighter than the ||, so each pair is tested on its own.
    it is TextView && it.text.toString() == text || it is ImageView && it.contentDescription == text
} ?: throw AssertionError("\"$text\" is not on the screen:\n" + describeScreen())

/**
 * Taps a view as a finger does: the nearest clickable view from it outwards gets the click, and
 * the main looper runs past the one-second guard against double taps.
 */
fun View.tap() {
    var target: View = this
    // This walks up the parents. With no clickable ancestor, the cast at the window root throws
    // ClassCastException.
    while (!target.isClickable) target = target.parent as View
    target.performClick()
    // 1100 ms passes the one-second guard of setOnSingleClickListener.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}

/** The address an image view was given to load: Glide keeps its request, which names it, on the view. */
fun ImageView.loadedImageUrl(): String? =
    (getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)
        ?.toString()?.substringAfter("[model=", "")?.substringBefore(", transcodeClass=")

/** The screen on top of Home's own stack: HomeFragment, or the module opened over it. */
fun com.fenviza.inrestoc.view.main.MainActivity.topHomeScreen(): androidx.fragment.app.Fragment =
    supportFragmentManager.fragments.filterIsInstance<com.fenviza.inrestoc.view.main.HomeContainerFragment>()
        .single().childFragmentManager.fragments.last()

/** Taps the Home banner at [index] once the slider shows it, as a diner does. */
fun com.fenviza.inrestoc.view.main.MainActivity.tapBanner(index: Int) {
    val slider = findViewById<com.daimajia.slider.library.SliderLayout>(R.id.banner_slider)!!
    // A finger on the slider pauses its auto-cycle, so the banner doesn't move on under it.
    slider.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    shadowOf(Looper.getMainLooper()).idle()
    // Passing false jumps straight to the page, with no smooth scroll.
    slider.setCurrentPosition(index, false)
    val pager = slider.findViewById<ViewGroup>(com.daimajia.slider.library.R.id.daimajia_slider_viewpager)!!
    // The page on screen is the one at the pager's scroll position.
    val shown = { (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.scrollX } }
    // The page is null until the pager has laid it out at its scroll position.
    waitUntil("banner $index") { shown() != null }
    shown()!!.tap()
}

/** The message of the latest toast the app showed, in ToastHelper's look. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

/** The seen text field whose hint is [hint]. */
fun FragmentActivity.field(hint: String): EditText =
    seenViews().filterIsInstance<EditText>().firstOrNull { it.hint == hint }
        ?: throw AssertionError("no \"$hint\" field on the screen:\n" + describeScreen())

/** Types [text] into the field whose hint is [hint], as a user does after tapping into it. */
fun FragmentActivity.typeInto(hint: String, text: String) = field(hint).run {
    // Focus comes first, as a tap into the field would give it.
    requestFocus()
    setText(text)
}

/**
 * Logs in on the shown login sheet with [number]: Proceed, then the code arrives in the SMS the
 * backend stand-in sent, handed in as the SMS Retriever does, and the OTP sheet closes.
 */
fun FragmentActivity.logInOnTheSheet(number: String) {
    typeInto("Mobile number", number)
    seen("Proceed").tap()
    waitUntil("OTP sheet") { describeScreen().contains("[OtpFragment]") }
    Host.deliverSms(this, Host.backend.sentSms().last())
    // The OTP sheet closes once the code has been verified.
    waitUntil("login") { !describeScreen().contains("[OtpFragment]") }
}
