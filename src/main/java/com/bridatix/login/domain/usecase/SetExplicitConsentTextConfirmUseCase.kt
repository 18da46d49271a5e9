/*
 * Forwards an ExplicitConsentTextConfirmRequest to OtpRepository.setExplicitConsentTextConfirm and
 * returns its Flow of ExplicitConsentTextConfirmResponse without mapping.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.request.ExplicitConsentTextConfirmRequest
import com.bridatix.login.domain.entitiy.response.ExplicitConsentTextConfirmResponse
import com.bridatix.login.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetExplicitConsentTextConfirmUseCase @Inject constructor(
    private val repository: OtpRepository
) : BaseFlowUseCase<ExplicitConsentTextConfirmRequest, ExplicitConsentTextConfirmResponse>() {
    /**
     * Emissions and errors come straight from the repository's Flow, since this class adds no
     * retry, fallback or threading, so those concerns belong to the repository or the collector.
     */
    override fun execute(params: ExplicitConsentTextConfirmRequest): Flow<ExplicitConsentTextConfirmResponse> {
        return repository.setExplicitConsentTextConfirm(params)
    }
}
