/*
 * Wraps the fused location provider to pass location fixes to one listener. Building an instance
 * creates a high-accuracy request and runs a settings check against it. Callers set the listener,
 * then call registerLocationUpdate to receive fixes on the main looper, and call
 * removeLocationRequest to stop them. Both calls pass the same callback object, so removal matches
 * the earlier registration.
 */
package com.bridatix.commonui.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class LocationManager(context: Context) {

    internal var listener: ((Location) -> Unit)? = null

    private var mFusedLocationProviderClient: FusedLocationProviderClient? =
        LocationServices.getFusedLocationProviderClient(context)

    private val mRequest: LocationRequest by lazy {
        LocationRequest.create()
            .apply {
                // Both intervals are in milliseconds, so 10 asks for updates as often as every 10
                // ms; the provider may deliver them less often.
                fastestInterval = 10
                interval = 10
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
    }
    private var locationCallBack: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            listener?.invoke(locationResult.lastLocation!!)
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun registerLocationUpdate() {
        mFusedLocationProviderClient?.requestLocationUpdates(
            mRequest,
            locationCallBack,
            Looper.getMainLooper()
        )
    }

    fun removeLocationRequest() {
        mFusedLocationProviderClient?.removeLocationUpdates(locationCallBack)
    }

    fun setListener(locationListener: (Location) -> Unit) {
        listener = locationListener
    }

    /**
     * Runs after the property initializers above, so the lazy request is created here at the
     * latest. The context is cast to Activity to scope the success handler to it, so a
     * non-Activity context makes construction throw.
     */
    init {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mRequest)
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build()).addOnSuccessListener(context as Activity) {
                mRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
    }

}
