package com.fenviza.inrestoc

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

private val View.screenRect get() = Rect().also { getGlobalVisibleRect(it) }

/**
 * The texts a user sees in a view tree: every shown, on-screen TextView's text, in tree order,
 * leaving out what a later sibling with a background covers (such as a screen stacked on Home).
 */
fun View.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun collect(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map { view.getChildAt(it) }.filter { it.isShown }
            children.forEachIndexed { i, child ->
                val covered = children.drop(i + 1).any { it.background != null && it.screenRect.contains(child.screenRect) }
                if (!covered) collect(child)
            }
        }
    }
    collect(this)
    return texts
}

/** The dialogs and bottom sheets shown over an activity, at any depth of its fragments. */
fun FragmentActivity.shownDialogs(): List<DialogFragment> {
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
