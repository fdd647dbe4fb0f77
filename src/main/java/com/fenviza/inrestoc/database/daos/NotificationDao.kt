/*
 * Notification table access: a live list sorted newest first, a batch update and deletion by id,
 * alongside BaseDao's writes.
 */
package com.fenviza.inrestoc.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenviza.inrestoc.database.entities.Notification

@Dao
interface NotificationDao : BaseDao<Notification> {

    /**
     * Larger date values come first, and the LiveData re-runs the query whenever the table
     * changes.
     */
    @Query("SELECT * FROM Notification ORDER BY date DESC")
    fun getAllNotifications(): LiveData<List<Notification>>

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = Notification::class)
    suspend fun updateNotification(notifications: List<Notification>): Unit

    /**
     * Not suspend, so callers must run it off the main thread, because the builder does not allow
     * main-thread queries.
     */
    @Query("DELETE FROM Notification WHERE _id = :id")
    fun deleteNotification(id: String): Unit
}
