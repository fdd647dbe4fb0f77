package com.fenviza.inrestoc.view.home

import androidx.lifecycle.ViewModelProvider
import com.fenviza.inrestoc.viewmodel.NotificationViewModel

/**
 * Supplies the factory that creates NotificationViewModel for a lazy view-model lookup.
 */
private object NotificationViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = NotificationViewModel.NotificationViewModelFactory()
}
