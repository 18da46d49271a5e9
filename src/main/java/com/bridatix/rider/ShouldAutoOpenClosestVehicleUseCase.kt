package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import javax.inject.Inject

/**
 * Decides whether the Domain selection flow should opt-in to the
 * "auto-open closest vehicle" UX, and returns the target vehicle to expand
 * when it should.
 */
class ShouldAutoOpenClosestVehicleUseCase @Inject constructor() {

    operator fun invoke(
        vehicles: List<ListAvailablesModel>?,
        remoteConfig: RemoteConfigEntity?,
        cameFromDomainSelection: Boolean,
        hasActiveRideOrReservation: Boolean
    ): ListAvailablesModel? {
        // A missing config or a null flag counts as disabled.
        val enabled = remoteConfig?.isClosestVehicleAutoOpenEnabled == true
        if (!enabled) return null
        // Only auto-open when the rider drilled in from Domain selection.
        if (!cameFromDomainSelection) return null
        // Never override an active session / reservation.
        if (hasActiveRideOrReservation) return null

        // A null list returns null. An empty list also ends with null, because nothing is flagged.
        val candidates = vehicles ?: return null
        // Exactly one vehicle must be flagged as the closest one.
        var winner: ListAvailablesModel? = null
        var count = 0
        // Bails on the second flagged vehicle. For example, [A flagged, B, C flagged] returns
        // null, not A.
        for (v in candidates) {
            // A null isClosestVehicle counts as not flagged.
            if (v.isClosestVehicle == true) {
                winner = v
                count++
                if (count > 1) return null
            }
        }
        return winner
    }

    /**
     * Reflects only the config flag, so "default_open" can be reported even when invoke returns
     * null.
     */
    fun getVariantName(remoteConfig: RemoteConfigEntity?): String =
        if (remoteConfig?.isClosestVehicleAutoOpenEnabled == true) VARIANT_ENABLED else VARIANT_DISABLED

    private companion object {
        const val VARIANT_ENABLED = "default_open"
        const val VARIANT_DISABLED = "default_closed"
    }
}
