/*
 * Keeps login session state in one private SharedPreferences file, exposing each value as a
 * property whose getter reads the preference and whose setter writes it with apply(), which
 * persists to disk in the background. A session counts as logged in while a session id is stored.
 * Logging out nulls the session id, blanks the company group fields and clears every table of
 * AppDatabase on the IO dispatcher; the phone number, restaurant id and FCM token stay stored.
 * serverUrl lives only in memory and returns to its default on each process start.
 */
package com.fenviza.inrestoc.network.retrofit

import android.content.Context
import android.content.SharedPreferences
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SessionManager {

    private const val PREF_NAME = "POS_Session"
    private const val PRIVATE_MODE = Context.MODE_PRIVATE

    // Keys
    const val KEY_PHONE_NUMBER = "password"
    private const val COMPANY_GROUP_NAME = "company_group_name"
    private const val COMPANY_GROUP_ID = "company_group_id"
    private const val SESSION_ID = "session_id"
    private const val SERVER_URL_EXTRA = "server_url"
    private const val REST_ID = "rest_id"
    private const val FCM_TOKEN = "fcm_id"

    /**
     * Initialised on first access of the object, so FenvizaApplication.instance must already be
     * set by then.
     */
    private val pref: SharedPreferences = FenvizaApplication.instance.getSharedPreferences(PREF_NAME, PRIVATE_MODE)

    var serverUrl: String = "https://dining.example" // Default

    fun createMasterSession(phoneNumber: String) {
        val editor = pref.edit()
        editor.putString(KEY_PHONE_NUMBER, phoneNumber)
        editor.apply()
    }

    fun isLoggedIn(): Boolean {
        return sessionId != null
    }

    suspend fun logoutMaster() {
        clearMasterSession()
    }

    private suspend fun clearMasterSession() {
        // putString with null removes the key, so isLoggedIn then returns false.
        sessionId = null
        companyGroupId = ""
        companyGroupName = ""
        clearDatabase()
    }

    private suspend fun clearDatabase() {
        withContext(Dispatchers.IO) {
            // clearAllTables blocks the calling thread, hence the switch to the IO dispatcher.
            AppDatabase.getInstance(FenvizaApplication.instance).clearAllTables()
        }
    }

    fun getUserDetails(): HashMap<String, String> {
        // A missing email yields an empty string.
        return hashMapOf("email" to (pref.getString("email", "") ?: ""))
    }

    const val KEY_EMAIL = "email"

    var companyGroupName: String
        get() = pref.getString(COMPANY_GROUP_NAME, "") ?: ""
        set(value) {
            val editor = pref.edit()
            editor.putString(COMPANY_GROUP_NAME, value)
            editor.apply()
        }

    var companyGroupId: String
        get() = pref.getString(COMPANY_GROUP_ID, "") ?: ""
        set(value) {
            val editor = pref.edit()
            editor.putString(COMPANY_GROUP_ID, value)
            editor.apply()
        }

    var restId: String
        get() = pref.getString(REST_ID, "") ?: ""
        set(value) {
            val editor = pref.edit()
            editor.putString(REST_ID, value)
            editor.apply()
        }

    var sessionId: String?
        get() = pref.getString(SESSION_ID, null)
        set(value) {
            val editor = pref.edit()
            editor.putString(SESSION_ID, value)
            editor.apply()
        }

    // FCM Logic
    var fcmToken: String?
        get() = pref.getString(FCM_TOKEN, null)
        set(value) {
            pref.edit().putString(FCM_TOKEN, value).apply()
        }
}
