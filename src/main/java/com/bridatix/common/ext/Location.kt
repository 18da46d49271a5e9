/*
 * Gets the device location from the fused location provider, either as a single high-accuracy fix
 * or as continuous updates tied to the activity lifecycle. Every result goes through
 * updateLocation, which passes a non-null fix to the caller's callback and caches it in
 * CommonLocalData, or shows an alert that finishes the activity when there is no fix.
 * registerForLocationPermission sends a granted permission into one of the two request paths and a
 * denial into an alert that also finishes the activity.
 */
package com.bridatix.common.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.bridatix.common.R
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils

const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

/**
 * A cancelled request returns without calling the callback or showing an alert; when no source is
 * supplied a new one is made, so nothing outside can cancel the request.
 */
@SuppressLint("MissingPermission")
fun ComponentActivity.currentLocation(
    cancellation: CancellationTokenSource? = null,
    locationCallback: (Location) -> Unit,
) {
    try {
        val cancellationToken = (cancellation ?: CancellationTokenSource()).token
        this.getLocationProvider().getCurrentLocation(
            PRIORITY_HIGH_ACCURACY,
            cancellationToken
        ).addOnCompleteListener { task ->
            if (task != null && task.isCanceled) {
                return@addOnCompleteListener
            }
            try {
                // task.result throws when the task failed, and the catch turns that into the
                // no-location alert; a null result leads to the same alert.
                updateLocation(this@currentLocation, task?.result) { location ->
                    locationCallback(location)
                }
            } catch (e: Exception) {
                Log.e("currentLocationLambda", e.message.toString())
                updateLocation(this@currentLocation, null) { location ->
                    locationCallback(location)
                }
            }
        }
    } catch (e: SecurityException) {
        Log.e("currentLocation", e.message.toString())
        updateLocation(this@currentLocation, null) { location ->
            locationCallback(location)
        }
    }
}

/**
 * Returns true when location services are off; before Android P it reads the secure LOCATION_MODE
 * setting and treats a missing value as off.
 */
fun ComponentActivity.getNoGps(): Boolean {
    return !if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.isLocationEnabled == true
    } else {
        Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) !=
                Settings.Secure.LOCATION_MODE_OFF
    }
}

fun Activity.getNoLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        locationPermission
    ) != PackageManager.PERMISSION_GRANTED
}

/**
 * Must be called while the activity is being created, as registerForActivityResult requires, and
 * the returned launcher is launched with the permission to ask for, such as locationPermission. A
 * grant runs onPermissionGranted and then a one-shot or continuous request; a denial shows an
 * alert whose button finishes the activity.
 */
fun ComponentActivity.registerForLocationPermission(
    withCurrentLocation: Boolean = false,
    tokenSource: (() -> CancellationTokenSource)? = null,
    onPermissionGranted: () -> Unit = {},
    locationCallback: (Location) -> Unit,
): ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    if (isGranted) {
        onPermissionGranted()
        if (withCurrentLocation) {
            currentLocation(tokenSource?.invoke(), locationCallback)
        } else {
            requestLocationUpdates(locationCallback)
        }
    } else {
        val message = getString(R.string.permission_denied_message)
        KtxUtils.showAlert(this, message = message, buttonAction = ::finish)
    }
}

@SuppressLint("MissingPermission")
fun ComponentActivity.requestLocationUpdates(locationCallback: (Location) -> Unit) {
    // Asks for high-accuracy updates every 10 milliseconds.
    val locationRequest = LocationRequest.create().apply {
        priority = PRIORITY_HIGH_ACCURACY
        fastestInterval = 10
        interval = 10
    }

    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
    val settings = this.getSettings()
    // The settings check is used only to set the priority again on success; updates are requested
    // whether or not the check succeeds.
    val task = settings.checkLocationSettings(builder.build())

    task.addOnSuccessListener(this) {
        locationRequest.priority = PRIORITY_HIGH_ACCURACY
    }

    val locationCallbackFused = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            updateLocation(
                context = this@requestLocationUpdates,
                location = locationResult.lastLocation
            ) { location ->
                locationCallback(location)
            }
        }
    }

    try {
        getLocationProvider().requestLocationUpdates(
            locationRequest,
            locationCallbackFused,
            Looper.getMainLooper()
        )
        // Stops updates when the activity is destroyed, so the fused callback does not outlive it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                getLocationProvider().removeLocationUpdates(locationCallbackFused)
            }
        })
    } catch (e: SecurityException) {
        Log.e("requestLocationUpdates", e.message.toString())
        updateLocation(this@requestLocationUpdates, null) { location ->
            locationCallback(location)
        }
    }
}

/**
 * Runs the callback before caching, so code inside the callback still reads the previous location
 * from CommonLocalData; a null location shows an alert that finishes the activity.
 */
private fun updateLocation(context: ComponentActivity, location: Location?, function: (Location) -> Unit) {
    location?.let {
        function(it)
        CommonLocalData.getInstance().location = it
    } ?: run {
        KtxUtils.showAlert(context, message = context.getString(R.string.unable_get_location), buttonAction = context::finish)
    }
}

private fun ComponentActivity.getLocationProvider(): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

private fun ComponentActivity.getSettings(): SettingsClient = LocationServices.getSettingsClient(this)
