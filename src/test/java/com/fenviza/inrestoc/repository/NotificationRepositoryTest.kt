/*
 * Inserts three notifications out of date order, then lists them, marks them viewed and deletes
 * one through NotificationViewModel. After each change the test waits on the LiveData, because the
 * writes show up asynchronously.
 */
package com.fenviza.inrestoc.repository

import com.fenviza.inrestoc.Host
import com.fenviza.inrestoc.await
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.viewmodel.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stored notifications listed newest first, marked viewed and deleted. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {
    private val viewModel = NotificationViewModel()

    @Before
    fun setUp() {
        Host.boot()
        Host.clearDatabase()
    }

    @Test
    fun notificationsAreListedNewestFirstUpdatedAndDeleted() = runBlocking {
        // The rows are inserted with dates 1, 3 and 2, so the listed order can come only from
        // sorting by date and not from insertion.
        listOf(1L, 3L, 2L).forEach {
            NotificationRepository.insertNotification(Notification(_id = "n$it", title = "Offer $it", date = it))
        }
        val listed = viewModel.getAllNotifications().await { it.size == 3 }
        assertEquals(listOf("n3", "n2", "n1"), listed.map { it._id })

        // The updated rows are copies with isViewed set, and the wait that follows passes only
        // once every row reads back as viewed.
        viewModel.updateNotification(listed.map { it.copy(isViewed = true) })
        viewModel.getAllNotifications().await { list -> list.all { it.isViewed } }

        // The delete runs on an IO thread, off the test's thread.
        withContext(Dispatchers.IO) { viewModel.deleteNotification("n2") }
        val left = viewModel.getAllNotifications().await { it.size == 2 }
        assertEquals(listOf("n3", "n1"), left.map { it._id })
    }
}
