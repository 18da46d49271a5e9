/*
 * Forwards a communication-preference update as a use case: it gives the
 * CommunicationPreferenceRequest unchanged to the repository and returns that repository's flow,
 * which emits the single SetCommunicationPreferenceResponse.
 */
package com.bridatix.menu.settings.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CommunicationPreferenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetCommunicationPreferenceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetCommunicationPreferenceUseCase @Inject constructor(
    private val riderSettingsRepository: RiderSettingsRepository
): BaseFlowUseCase<CommunicationPreferenceRequest, SetCommunicationPreferenceResponse>() {
    /**
     * Each collection of the returned flow sends the same request again, and a failed call reaches
     * the collector as an exception.
     */
    override fun execute(params: CommunicationPreferenceRequest): Flow<SetCommunicationPreferenceResponse> {
        return riderSettingsRepository.setCommunicationPreference(params)
    }
}
