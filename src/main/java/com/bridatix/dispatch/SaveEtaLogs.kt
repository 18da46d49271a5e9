/*
 * Persists the current id, the booking flag and only the last MAX_SIZE entries of the duration and
 * distance buffers.
 */
package com.bridatix.dispatch

import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs

internal suspend fun DispatchVM.saveEtaLogs() {
    preferencesManager.saveEtaLogsBuffer(
        PersistedEtaLogs(
            currentId,
            durationBuffer.takeLast(MAX_SIZE),
            distanceBuffer.takeLast(MAX_SIZE),
            currentIsBooking
        )
    )
}
