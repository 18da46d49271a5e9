/*
 * Registers views for session replay masking as a cold flow: nothing runs until the flow is
 * collected, then the repository call runs and one Unit is emitted.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.monitoring.data.repository.SessionReplayViewMaskingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterSessionReplaySensitiveViewsUseCase @Inject constructor(
    private val sessionReplayViewMaskingRepository: SessionReplayViewMaskingRepository,
) : BaseFlowUseCase<RegisterSessionReplaySensitiveViewsParams, Unit>() {
    override fun execute(params: RegisterSessionReplaySensitiveViewsParams): Flow<Unit> = flow {
        // Null entries are dropped first; an empty list still reaches the repository, and a throw
        // here fails the flow before it emits.
        sessionReplayViewMaskingRepository.registerSensitiveViews(params.views.filterNotNull(), params.scope)
        emit(Unit)
    }
}
