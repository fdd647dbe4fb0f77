/*
 * Gives each repository a coroutine scope on the Default dispatcher, tied to one Job that
 * onDispose cancels. Also defines a shared error holder with a status and a message.
 */
package com.fenviza.inrestoc.repository

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

open class BaseRepository : CoroutineScope{
    /**
     * Every coroutine launched in this scope is a child of this job, so cancelling it stops them
     * all, and later launches are cancelled at once.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    fun onDispose() {
        job.cancel()
    }

    class ServerError {
        /**
         * Stays OTHER_ERROR until a caller sets a more specific status.
         */
        var status = Status.OTHER_ERROR
        var message = ""

        enum class Status {
            SUCCESS,
            ERROR,
            AUTH_ERROR,
            NO_NETWORK,
            NETWORK_ERROR,
            EMPTY_FIRST_NAME,
            EMPTY_LAST_NAME,
            EMPTY_CITY,
            SERVER_ERROR,
            TIMEOUT_ERROR,
            INTERNAL_ERROR,
            CUSTOMER_DATA_NOT_FOUND,
            NO_DATA_CALLBACK,
            OTHER_ERROR
        }
    }

    companion object {
        const val TAG = "BaseRepository"
    }
}
