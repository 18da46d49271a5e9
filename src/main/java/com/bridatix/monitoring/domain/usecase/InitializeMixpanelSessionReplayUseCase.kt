/*
 * Overrides execute to initialize Mixpanel session replay from a passenger config, then emits one
 * Unit.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InitializeMixpanelSessionReplayUseCase @Inject constructor(
    private val mixpanelSessionReplayRepository: MixpanelSessionReplayRepository,
    private val mixpanelAPI: MixpanelAPI
) : BaseFlowUseCase<PassengerConfigModel, Unit>() {
    override fun execute(params: PassengerConfigModel): Flow<Unit> {
        return flow {
            // The flow is cold, so the distinct id is read at each collection, not when execute is
            // called.
            val distinctId = mixpanelAPI.distinctId
            mixpanelSessionReplayRepository.initialize(params, distinctId)
            // Emitted only after initialize returns; if it throws, no Unit is emitted.
            emit(Unit)
        }
    }
}
