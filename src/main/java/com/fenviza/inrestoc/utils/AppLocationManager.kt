/*
 * Tracks the device location while a lifecycle owner is active. On resume it starts high-accuracy
 * fused location updates, but only if fine location permission is granted, and on stop it removes
 * them. Each delivered location is saved to Prefs as the last known latitude, longitude and time
 * before the caller's callback runs. Updates are delivered on the main looper, so the callback
 * runs on the main thread.
 */
package com.fenviza.inrestoc.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class AppLocationManager(val context: Context, onLocationUpdate: (Location) -> Unit) : LifecycleObserver {

    private class LocationUpdateCallback(private val onLocationUpdate: (Location) -> Unit) : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult == null) return

            // A result may batch several locations. Each one overwrites the stored values, so
            // Prefs ends up holding the last one in the list, and the callback fires once per
            // location.
            for (location in locationResult.locations) {
                Timber.d("Location Update: ${location.latitude},${location.longitude}")

                Prefs.lastKnownLatitude = location.latitude.toFloat()
                Prefs.lastKnownLongitude = location.longitude.toFloat()
                Prefs.lastKnownLocationTime = location.time

                onLocationUpdate(location)
            }
        }
    }

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Asks for a fix about every 60000 ms (LOCATION_REQUEST_INTERVAL) but accepts updates as often
     * as every 3000 ms when they are available sooner.
     */
    private val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = LOCATION_REQUEST_INTERVAL
        fastestInterval = 3000
    }

    private val locationCallback = LocationUpdateCallback(onLocationUpdate)


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }


    private fun checkIfMockLocationIsEnabled(location: Location): Boolean {
        return location.isFromMockProvider
    }

    companion object {
        const val LOCATION_REQUEST_INTERVAL: Long = 60000
    }

}
