/*
 * Runs as a WorkManager job that passes every key-value pair of its input data to
 * NotificationHelper for display, then reports success.
 */
package com.fenviza.inrestoc.fcm.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenviza.inrestoc.fcm.NotificationHelper

class NotificationWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        NotificationHelper.displayNotification(inputData.keyValueMap)
        return Result.success()
    }
}
