package com.bridatix.permission.domain

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * bind takes either an Activity or a Fragment, and both overloads share one unbind.
 */
interface PermissionManager {
    fun bind(activity: Activity)
    fun bind(fragment: Fragment)
    fun unbind()
    fun requestPermission(permission: String): Flow<PermissionResult>
    fun requestCallPermission(): Flow<PermissionResult>
    fun requestCameraPermission(): Flow<PermissionResult>
    fun requestLocationPermissions(): Flow<PermissionResult>
    fun requestNotificationPermission(): Flow<PermissionResult>
    /**
     * Results are keyed by permission name, so duplicates in the list collapse into one entry.
     */
    fun requestPermissions(permissions: List<String>): Flow<Map<String, PermissionResult>>
    fun arePermissionsGranted(permissions: List<String>): Map<String, Boolean>
    fun isPermissionGranted(permission: String): Boolean
    fun isPermanentlyDenied(permission: String): Boolean
    fun shouldShowRationale(permission: String): Boolean
    fun openAppSettings()
    /**
     * True when the device's GPS provider is switched on; false while nothing is bound.
     */
    fun isGpsEnabled(): Boolean
    fun startLocationUpdates()
    /**
     * Hands the started trip's waypoints (lat to lon, stops in order, the end point last) to the
     * trip state.
     */
    fun setRoute(waypoints: List<Pair<Double, Double>>)
}
