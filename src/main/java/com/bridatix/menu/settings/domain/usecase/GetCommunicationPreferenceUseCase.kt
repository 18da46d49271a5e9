/*
 * Exposes fetching the communication preference as a use case; execute takes Unit because this
 * request needs no input, and it returns the repository's cold single-response flow unchanged.
 */
package com.bridatix.menu.settings.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetCommunicationPreferenceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

class GetCommunicationPreferenceUseCase @Inject constructor(
    private val riderSettingsRepository: RiderSettingsRepository
): BaseFlowUseCase<Unit, GetCommunicationPreferenceResponse>() {
    /**
     * Nothing is sent here; the request starts only when the flow is collected.
     */
    override fun execute(params: Unit): Flow<GetCommunicationPreferenceResponse> {
        return riderSettingsRepository.getCommunicationPreference()
    }
}
