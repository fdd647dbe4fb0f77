/*
 * Hands outlet settings, outlet lists, banners and restaurant config straight through to
 * SettingRepository, and works out distances from the user's last known position stored in Prefs.
 * Two methods measure straight-line distance with Location.distanceTo, either writing it onto each
 * outlet or returning it as kilometre text. A third asks the Google Distance Matrix service over
 * OkHttp and parses the JSON reply with Moshi. Each distance method switches to the IO dispatcher,
 * waits one second, and treats a zero latitude or longitude as no known position.
 */
package com.fenviza.inrestoc.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.Banner
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.ktxextensions.formattedDecimal
import com.fenviza.inrestoc.network.retrofit.model.DistanceMatrix
import com.fenviza.inrestoc.network.retrofit.model.RestaurantOutlet
import com.fenviza.inrestoc.network.retrofit.response.OutletSettingsResponse
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import com.fenviza.inrestoc.repository.SettingRepository
import com.fenviza.inrestoc.utils.Prefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class SettingsViewModel : ViewModel() {

    val onThemeUpdated = MutableLiveData(false)

    suspend fun fetchOutletSettings(): OutletSettingsResponse? = SettingRepository.fetchOutletSettings()

    suspend fun fetchOutlets(): OutletsResponse? = SettingRepository.fetchOutlets()

    fun getBanners(): LiveData<List<Banner>> = SettingRepository.getBanners()

    fun getResConfig(): LiveData<ResConfig> = SettingRepository.getResConfig()

    /**
     * Writes a Distance onto every outlet in place and returns true; when no position is stored it
     * returns false and leaves the outlets unchanged. The label divides meters by 1000 before
     * formatting, so 2500 m is formatted from 2.5 and then gets " km" added.
     */
    suspend fun calculateDistanceData(restaurantOutlets: List<RestaurantOutlet>): Boolean = withContext(Dispatchers.IO) {
        delay(1000)
        val userLatitude = Prefs.lastKnownLatitude
        val userLongitude = Prefs.lastKnownLongitude
        // Either coordinate being exactly zero counts as missing, so a real position on the
        // equator or prime meridian is also skipped.
        if (userLatitude != 0F && userLongitude != 0F) {
            val userLocation = Location(CUSTOM_LOCATION_PROVIDER).apply {
                latitude = userLatitude.toDouble()
                longitude = userLongitude.toDouble()
            }
            restaurantOutlets.forEach { outlet ->
                val distanceInMeters = userLocation.distanceTo(outlet.address)
                outlet.distance = RestaurantOutlet.Distance(
                    "${(distanceInMeters / 1000f).formattedDecimal()} km",
                    distanceInMeters
                )
            }
            return@withContext true
        }
        return@withContext false
    }

    /**
     * Same position check as calculateDistanceData, but for one address, giving null instead of
     * false when no position is stored.
     */
    suspend fun getDistanceToTextInKm(restaurantOutletAddress: ResConfig.Address): String? = withContext(Dispatchers.IO) {
        delay(1000)
        val userLatitude = Prefs.lastKnownLatitude
        val userLongitude = Prefs.lastKnownLongitude
        if (userLatitude != 0F && userLongitude != 0F) {
            val userLocation = Location(CUSTOM_LOCATION_PROVIDER).apply {
                latitude = userLatitude.toDouble()
                longitude = userLongitude.toDouble()
            }
            return@withContext "${(userLocation.distanceTo(restaurantOutletAddress) / 1000f).formattedDecimal()} km"
        }
        return@withContext null
    }

    /**
     * A missing outlet latitude or longitude becomes 0.0, so the distance is then measured to that
     * point. The float result is truncated to whole meters, so 1234.9 becomes 1234.
     */
    private fun Location.distanceTo(restaurantOutletAddress: ResConfig.Address): Int {
        val restaurantOutletLocation = Location(CUSTOM_LOCATION_PROVIDER).apply {
            latitude = restaurantOutletAddress.latitude ?: 0.0
            longitude = restaurantOutletAddress.longitude ?: 0.0
        }
        return restaurantOutletLocation.distanceTo(this).toInt()
    }

    /**
     * Returns null when no position is stored, the HTTP call fails, the body is missing, parsing
     * gives null, or the parsed matrix does not report success.
     */
    suspend fun getDistanceMatrixData(restaurantOutlets: List<RestaurantOutlet>): DistanceMatrix? = withContext(Dispatchers.IO) {
        delay(1000)
        val googleMapsApiKey = FenvizaApplication.instance.applicationContext.getString(R.string.google_maps_key)
        val userLatitude = Prefs.lastKnownLatitude
        val userLongitude = Prefs.lastKnownLongitude
        if (userLatitude == 0F || userLongitude == 0F)
            return@withContext null
        // Origin is the user's last known position; destinations are the outlet coordinates joined by '|'
        val originsUrlParam = "${userLatitude},${userLongitude}"
        val destinationsUrlParam = buildString {
            restaurantOutlets.forEachIndexed { i, outlet ->
                append("${outlet.address.latitude},${outlet.address.longitude}")
                // The separator goes only between entries, so two outlets give
                // "lat1,lng1|lat2,lng2" with no trailing bar.
                if (i != restaurantOutlets.lastIndex) append("|")
            }
        }
        val url = "https://maps.googleapis.com/maps/api/distancematrix/json?units=metric&origins=$originsUrlParam&destinations=$destinationsUrlParam&key=$googleMapsApiKey"
        val request = Request.Builder().url(url).build()
        // execute() blocks until the reply arrives, which is why the work runs on Dispatchers.IO;
        // a new client is built for every call.
        val response = OkHttpClient().newCall(request).execute()
        if (response.isSuccessful && response.body != null) {
            // Reading the body with string() consumes it and closes it, so only the failure branch
            // closes the response explicitly.
            val responseString = response.body?.string()
            Timber.d("Distance Matrix API Response: $responseString")
            return@withContext convertJsonStringToDistanceMatrix(responseString)?.takeIf { matrix ->
                matrix.isSuccess()
            }
        } else {
            response.close()
            return@withContext null
        }
    }

    /**
     * Lenient parsing also accepts loosely formed JSON; a null input string returns null without
     * building an adapter.
     */
    private fun convertJsonStringToDistanceMatrix(data: String?): DistanceMatrix? {
        return data?.run {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(DistanceMatrix::class.java)
                .lenient()
                .fromJson(this)
        }
    }

    companion object {
        private const val CUSTOM_LOCATION_PROVIDER = "custom_location_provider"
    }

    /**
     * Ignores modelClass and always builds a SettingsViewModel, so the unchecked cast holds only
     * when the requested class is SettingsViewModel.
     */
    class SettingsViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SettingsViewModel() as T
        }
    }
}
