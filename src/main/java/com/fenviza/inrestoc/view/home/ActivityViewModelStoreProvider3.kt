package com.fenviza.inrestoc.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Uses the host activity's store, so the view model is shared across fragments.
 */
class ActivityViewModelStoreProvider3(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
