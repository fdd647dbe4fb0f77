/*
 * Reads and writes stored notifications through the NotificationDao that init takes from the
 * AppDatabase singleton when the object is first used.
 */
package com.fenviza.inrestoc.repository

import androidx.lifecycle.LiveData
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.database.AppDatabase
import com.fenviza.inrestoc.database.daos.NotificationDao
import com.fenviza.inrestoc.database.entities.Notification

object NotificationRepository : BaseRepository() {
    private val notificationDao: NotificationDao
    suspend fun insertNotification(data: Notification) {
        notificationDao.insert(data)
    }


    /**
     * Each read calls the DAO again and returns a new LiveData.
     */
    val allNotifications: LiveData<List<Notification>>
        get() = notificationDao.getAllNotifications()

    /**
     * Not suspending, so the delete runs on the calling thread.
     */
    fun deleteNotification(id: String) {
        notificationDao.deleteNotification(id)
    }

    suspend fun updateNotification(list: List<Notification>) {
        notificationDao.updateNotification(list)
    }

    init {
        val database = AppDatabase.getInstance(FenvizaApplication.instance)
        notificationDao = database.notificationDao
    }
}
