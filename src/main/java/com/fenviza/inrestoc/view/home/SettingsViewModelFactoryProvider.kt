package com.fenviza.inrestoc.view.home

import androidx.lifecycle.ViewModelProvider
import com.fenviza.inrestoc.viewmodel.SettingsViewModel

/**
 * Supplies the factory that creates SettingsViewModel for a lazy view-model lookup.
 */
private object SettingsViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = SettingsViewModel.SettingsViewModelFactory()
}
