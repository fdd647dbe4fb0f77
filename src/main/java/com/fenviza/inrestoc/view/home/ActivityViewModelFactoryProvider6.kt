package com.fenviza.inrestoc.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's default factory; calling it before the fragment is attached throws
 * IllegalStateException.
 */
class ActivityViewModelFactoryProvider6(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
