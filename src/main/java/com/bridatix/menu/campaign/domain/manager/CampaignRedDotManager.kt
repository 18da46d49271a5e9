package com.bridatix.menu.campaign.domain.manager

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks the campaigns red-dot (new campaign badge).
 *
 * Keeps one persisted marker, "last time campaigns were seen", and derives [newCampaignCount]
 * from it and the latest [PassengerCampaignModel] snapshot passed to [refresh].
 *
 * Semantics: campaigns updated after the marker are "new". Without a marker, a campaign counts
 * as new while its own `updatedAt` is inside the configured new-campaign duration (passenger
 * config `campaignNewDurationInDays`). [markCampaignsSeen] writes a new marker and clears the badge.
 */
@Singleton
class CampaignRedDotManager @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val preferencesManager: PreferencesManager
) {

    private val _newCampaignCount = MutableStateFlow(0)
    val newCampaignCount: StateFlow<Int> = _newCampaignCount.asStateFlow()

    /** Latest max `updatedAt` (millis) of the in-memory snapshot, persisted as marker when campaigns are seen. */
    private var latestMaxUpdatedAtMillis: Long? = null

    /** Serializes recompute/persist so interleaved refresh + markSeen calls can't race. */
    private val mutex = Mutex()

    /**
     * Recompute [newCampaignCount] from the given in-memory snapshot + persisted marker.
     */
    suspend fun refresh(campaigns: List<PassengerCampaignModel>) = mutex.withLock {
        // Campaigns without a positive, parsable `updatedAt` are dropped and never count as new.
        val updatedAtMillis = campaigns.mapNotNull { it.parsedUpdatedAtMillis() }
        // This is null when no campaign has a usable timestamp, and markCampaignsSeen then stores
        // the current time.
        latestMaxUpdatedAtMillis = updatedAtMillis.maxOrNull()
        _newCampaignCount.value = computeNewCount(updatedAtMillis)
    }

    /** Forget all in-memory state and the badge. */
    suspend fun clear() = mutex.withLock {
        latestMaxUpdatedAtMillis = null
        _newCampaignCount.value = 0
    }

    /** Persist the last-seen marker and clear the badge immediately. */
    suspend fun markCampaignsSeen() = mutex.withLock {
        // Use the newest campaign timestamp we know about, or the current time if nothing is loaded yet.
        val markerMillis = latestMaxUpdatedAtMillis ?: System.currentTimeMillis()
        // A failed save is ignored and the badge still clears. The next refresh then finds no
        // marker and uses the duration window, so the badge can come back.
        runCatching { dataStoreManager.saveCampaignRedDotLastSeen(markerMillis) }
        _newCampaignCount.value = 0
    }

    /**
     * Number of campaigns newer than the last-seen marker. With a marker recorded, that is purely
     * `updatedAt > markerMillis`. Without a marker, a campaign counts as new while its own
     * `updatedAt` is still inside the new-campaign duration (passenger config `campaignNewDurationInDays`).
     */
    private suspend fun computeNewCount(updatedAtMillis: List<Long>): Int {
        // This skips the marker read when there is nothing to count.
        if (updatedAtMillis.isEmpty()) return 0
        // A missing or unreadable marker falls back to a window ending now. With 7 days, campaigns
        // updated in the last 604,800,000 ms count as new. A duration of 0 counts only campaigns
        // dated after the current time.
        val markerMillis = runCatching { dataStoreManager.getCampaignRedDotLastSeen() }.getOrNull()
            ?: (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(getFallbackDurationDays().toLong()))
        // The comparison is strict, so the newest campaign saved as the marker is not counted
        // again.
        return updatedAtMillis.count { it > markerMillis }
    }

    /** `campaignNewDurationInDays` from the cached passenger config, [DEFAULT_FALLBACK_DURATION_DAYS] when unknown. */
    private fun getFallbackDurationDays(): Int =
        runCatching { preferencesManager.getPassengerConfig() }
            .getOrNull()
            ?.campaignNewDurationInDays
            ?.coerceAtLeast(0)
            ?: DEFAULT_FALLBACK_DURATION_DAYS

    private companion object {
        /** Used when the passenger config is unavailable. */
        const val DEFAULT_FALLBACK_DURATION_DAYS = 7
    }
}
