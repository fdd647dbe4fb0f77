/*
 * Keeps this device's Firebase Cloud Messaging registration in step with the signed-in session and
 * the selected city. A token is fetched from Firebase and sent to the session service;
 * `SessionManager.fcmToken` holds it only while the server has accepted it, and unregistering
 * sends that same value back. Topic subscriptions are built per brand and city from a list of
 * outlets, all cities first dropped, then only the selected city's topics added.
 */
package com.fenviza.inrestoc.fcm

import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.network.retrofit.SessionManager
import com.fenviza.inrestoc.network.retrofit.model.RestaurantOutlet
import com.fenviza.inrestoc.network.retrofit.request.FcmRequest
import com.fenviza.inrestoc.network.retrofit.setup.ApiUtils
import com.fenviza.inrestoc.repository.BaseRepository
import com.fenviza.inrestoc.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FCMHelper : BaseRepository() {
    /**
     * Does nothing when not logged in; only the success listener is attached, so a failed token
     * fetch is silently ignored.
     */
    fun getAndRegisterFcm() {
        if (Prefs.isLogin) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                // The network call suspends, so it runs in a coroutine on the IO dispatcher rather
                // than on the listener's thread.
                launch(Dispatchers.IO) {
                    registerFcm(it)
                }
            }
        }
    }

    suspend fun registerFcm(token: String) {
        // Stored before the request, so `Prefs.fcmId` keeps the token even when the server rejects
        // it or the call throws.
        Prefs.fcmId = token
        val fcmRequest =
            FcmRequest(
                fcmId = token,
                restaurantId = Prefs.restaurantId,
                deviceId = Settings.Secure.getString(
                    FenvizaApplication.instance.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                service = 1,
                city = Prefs.selectedCity,
                userId = Prefs.dinerId
            )

        val deferred = ApiUtils.sessionService.registerFCMAsync(fcmRequest)
        try {
            val response = deferred.await()
            // Only an accepted registration is remembered; a rejected one clears any earlier
            // token, so a later unregister sends a null id.
            SessionManager.fcmToken = if (response.isSuccess) token else null
        } catch (ex: Exception) {
            ToastHelper.showErrorToast(
                FenvizaApplication.instance,
                "Failed to register Fcm"
            )
            SessionManager.fcmToken=null

        }
    }

    /**
     * Relies on `SessionManager.fcmToken` from `registerFcm`; a failed or thrown call leaves that
     * token set so it can be sent again.
     */
    suspend fun unregisterFcm() {
        val fcmRequest =
            FcmRequest(
                fcmId = SessionManager.fcmToken,
                restaurantId = Prefs.restaurantId,
                deviceId = Settings.Secure.getString(
                    FenvizaApplication.instance.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                service = 1,
                city = Prefs.selectedCity,
                userId = Prefs.dinerId
            )

        val deferred = ApiUtils.sessionService.unregisterFCMAsync(fcmRequest)
        try {
            val response = deferred.await()
            if (response.isSuccess) {
                SessionManager.fcmToken = null
            }
        } catch (ex: Exception) {
            ToastHelper.showErrorToast(
                FenvizaApplication.instance,
                "Failed to unregister Fcm"
            )
        }
    }

    /**
     * Unsubscribing first covers every city per brand, so switching city drops old topics: brand 7
     * with outlets in New Delhi and Pune, Pune selected, leaves `7_New_Delhi` dropped and `7_Pune`
     * re-added (both ending `_ANDROID`).
     */
    fun doTopicSubscription(listRestaurantOutlets: List<RestaurantOutlet>?) {
        unsubscribeToTopic(listRestaurantOutlets)
        subscribeToTopic(listRestaurantOutlets)
    }

    private fun subscribeToTopic(listRestaurantOutlets: List<RestaurantOutlet>?) {
        // A null outlet list makes this a no-op.
        val outletByBrandMap = listRestaurantOutlets?.groupBy { it.brand.id }
        outletByBrandMap?.forEach { (_, restaurantOutlets) ->
            // Remove duplicates based on city
            val uniqueByCity = restaurantOutlets
                .distinctBy { it.address.city }

            val filteredByCity =
                uniqueByCity.filter { it.address.city == Prefs.selectedCity }

            filteredByCity.forEach { restaurantOutlet ->
                val topicName = "${restaurantOutlet.brand.id}_${restaurantOutlet.address.city}_ANDROID"
                    .replace(" ", "_")
                FirebaseMessaging.getInstance().subscribeToTopic(topicName)
            }
        }
    }

    private fun unsubscribeToTopic(listRestaurantOutlets: List<RestaurantOutlet>?) {
        val outletByBrandMap = listRestaurantOutlets?.groupBy { it.brand.id }
        outletByBrandMap?.forEach { (_, restaurantOutlets) ->
            // Remove duplicates based on city
            val uniqueByCity = restaurantOutlets
                .distinctBy { it.address.city }

            uniqueByCity.forEach { restaurantOutlet ->
                val topicName = "${restaurantOutlet.brand.id}_${restaurantOutlet.address.city}_ANDROID"
                    .replace(" ", "_")
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
            }
        }
    }
}
