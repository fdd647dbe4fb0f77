/*
 * Receives pushed messages and passes each message's data payload to `NotificationWorker` as a
 * one-time WorkManager job. Messages whose data map is empty are dropped. A refreshed token is
 * only handed to the base class and is not registered from here.
 */
package com.fenviza.inrestoc.fcm

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.fenviza.inrestoc.fcm.worker.NotificationWorker

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(){
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Notification-only messages carry no data and are not processed.
        if(message.data.isNotEmpty())
        {
            createWorker(message.data)
        }
    }

    private fun createWorker(data: MutableMap<String, String>) {
        val workManager = WorkManager.getInstance()
        val inputData = createInputDataForNotificationWorker(data)
        val notificationWorker = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInputData(inputData)
            .build()
        workManager.enqueue(notificationWorker)
    }

    private fun createInputDataForNotificationWorker(data: Map<String, String>): Data {
        val builder = Data.Builder()
        // Every key and value pair is copied unchanged as a string entry for the worker to read
        // back.
        builder.putAll(data)
        return builder.build()
    }
}
