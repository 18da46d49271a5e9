/*
 * On logout, resets the Mixpanel repository, then re-identifies session replay with the distinct
 * id Mixpanel reports after that reset.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.MixpanelRepository
import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI

import javax.inject.Inject

class MixpanelLogoutUseCase @Inject constructor(
    private val mixpanelRepository: MixpanelRepository,
    private val mixpanelSessionReplayRepository: MixpanelSessionReplayRepository,
    private val mixpanelAPI: MixpanelAPI,
) {
    operator fun invoke() {
        mixpanelRepository.reset()
        // This is read only after reset, so session replay gets the id current after the reset,
        // not the one held before it.
        val distinctId = mixpanelAPI.distinctId
        mixpanelSessionReplayRepository.identify(distinctId)
    }
}
