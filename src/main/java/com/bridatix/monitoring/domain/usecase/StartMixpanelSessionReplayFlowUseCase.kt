/*
 * Starts a session replay flow through the Mixpanel session replay repository, passing the flow
 * and percent through.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository
import com.bridatix.monitoring.domain.type.SessionReplayFlow

import javax.inject.Inject

class StartMixpanelSessionReplayFlowUseCase @Inject constructor(
    private val mixpanelSessionReplayRepository: MixpanelSessionReplayRepository,
) {
    /**
     * The percent is not checked or clamped here.
     */
    operator fun invoke(flow: SessionReplayFlow, percent: Double) {
        mixpanelSessionReplayRepository.startFlow(flow, percent)
    }
}
