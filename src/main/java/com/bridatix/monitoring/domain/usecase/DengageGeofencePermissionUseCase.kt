/*
 * Passes the caller's Activity to the Dengage repository's geofence permission method on each
 * invocation.
 */
package com.bridatix.monitoring.domain.usecase

import android.app.Activity

import com.bridatix.monitoring.domain.repository.DengageRepository

import javax.inject.Inject

class DengageGeofencePermissionUseCase @Inject constructor(
    private val dengageRepository: DengageRepository
) {
    operator fun invoke(activity: Activity) {
        dengageRepository.dengageGeofencePermission(activity)
    }
}
