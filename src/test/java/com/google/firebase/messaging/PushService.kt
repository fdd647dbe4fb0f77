package com.google.firebase.messaging

import com.google.firebase.FirebaseApp
import java.util.concurrent.Executor

/**
 * The push service's side, which can't be had here. A registration token is handed to Firebase
 * Messaging where the service's answer lands, its token store; the topic operations the app
 * queued for the service are read back off Firebase Messaging's queue.
 */
object PushService {

    fun deliverToken(token: String) {
        // Creates the instance first; the store below is read from a static field of the class, by
        // reflection.
        FirebaseMessaging.getInstance()
        val context = FirebaseApp.getInstance().applicationContext
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null) as Store
        store.saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token, Metadata(context).appVersionCode)
    }

    /** The queued operations, as "S!topic" or "U!topic", taken off the queue. */
    fun takeTopicOperations(): List<String> {
        val store = TopicsStore.getInstance(FirebaseApp.getInstance().applicationContext, Executor { it.run() })
        // Each operation is removed as it is read, and the sequence stops at the first null, so
        // the queue ends empty.
        return generateSequence { store.nextTopicOperation?.also { store.removeTopicOperation(it) } }
            .map { it.serialize() }.toList()
    }
}
