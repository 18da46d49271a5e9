/*
 * Sets the user id through the Mixpanel repository, then hands Mixpanel's distinct id to session
 * replay so both report under one identity.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.MixpanelRepository
import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI

import javax.inject.Inject

class MixpanelSetUserIdUseCase @Inject constructor(
    private val mixpanelRepository: MixpanelRepository,
    private val mixpanelSessionReplayRepository: MixpanelSessionReplayRepository,
    private val mixpanelAPI: MixpanelAPI,
) {
    operator fun invoke(userId: String) {
        mixpanelRepository.setUserId(userId)
        // This is read after setUserId, so session replay receives the value current once that
        // call has returned.
        val distinctId = mixpanelAPI.distinctId
        mixpanelSessionReplayRepository.identify(distinctId)
    }
}
