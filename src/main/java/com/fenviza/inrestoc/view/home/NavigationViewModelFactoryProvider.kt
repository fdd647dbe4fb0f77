package com.fenviza.inrestoc.view.home

import androidx.lifecycle.ViewModelProvider
import com.fenviza.inrestoc.viewmodel.NavigationViewModel

/**
 * Supplies the factory that creates NavigationViewModel for a lazy view-model lookup.
 */
private object NavigationViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = NavigationViewModel.NavigationViewModelFactory()
}
