/*
 * Reports whether the device's current location comes from a mock provider. It first suspends on a
 * fresh high-accuracy fix from the fused provider. Only when that yields nothing does it read the
 * last known GPS or network fix from LocationManager.
 */
package com.bridatix.base.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LocationMockChecker {
    suspend fun isMockLocationNow(context: Context): Boolean {

        val client = LocationServices.getFusedLocationProviderClient(context)

        // 1) Fused: taze konum iste
        val fused: Location? = runCatching {
            // A failed request resumes with null instead of throwing, which sends control to the
            // LocationManager fallback.
            suspendCancellableCoroutine<Location?> { cont ->
                client.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    null
                ).addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resume(null) }
            }
        }.getOrNull()

        if (fused != null) return fused.isFromMockProvider

        // 2) Fallback: LocationManager gps/network
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val gps = runCatching { lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) }.getOrNull()

        val net =
            runCatching { lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }.getOrNull()

        // GPS is preferred over network; with neither fix, the result is false.
        val loc = gps ?: net
        return loc?.isFromMockProvider == true
    }
}
