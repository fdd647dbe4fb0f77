/*
 * Lets screens read, mark and delete stored notifications by forwarding each call to
 * NotificationRepository. getAllNotifications returns the repository's own LiveData object, so
 * every observer sees the same stream. Only the update call suspends.
 */
package com.fenviza.inrestoc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.repository.NotificationRepository

class NotificationViewModel : ViewModel() {

    fun getAllNotifications(): LiveData<List<Notification>> {
        return NotificationRepository.allNotifications
    }

    suspend fun updateNotification(list: List<Notification>) {
        NotificationRepository.updateNotification(list)
    }

    fun deleteNotification(id: String) {
        NotificationRepository.deleteNotification(id)
    }

    /**
     * Always builds a NotificationViewModel, whatever modelClass asks for.
     */
    class NotificationViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return NotificationViewModel() as T
        }
    }
}
