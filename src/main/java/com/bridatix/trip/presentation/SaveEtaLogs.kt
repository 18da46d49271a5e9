package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs

/**
 * Süre ve mesafe buffer'larının son `MAX_SIZE` elemanını, mevcut id ve booking
 * bayrağıyla birlikte `saveEtaLogsBuffer` ile DataStore'a yazar.
 */
internal suspend fun saveEtaLogs(vm: TripVM) {
    // takeLast keeps only the newest MAX_SIZE entries of each buffer; shorter buffers are written
    // whole.
    vm.preferencesManager.saveEtaLogsBuffer(
        PersistedEtaLogs(
            vm.currentId,
            vm.durationBuffer.takeLast(vm.MAX_SIZE),
            vm.distanceBuffer.takeLast(vm.MAX_SIZE),
            vm.currentIsBooking
        )
    )
}
