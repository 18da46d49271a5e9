/*
 * Submits a CommercialAgreementRequest through OtpRepository.setCommercialAgreementConfirm and
 * returns the repository's Flow of CommercialAgreementConfirmResponse unchanged.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.request.CommercialAgreementRequest
import com.bridatix.login.domain.entitiy.response.CommercialAgreementConfirmResponse
import com.bridatix.login.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetCommercialAgreementConfirmUseCase @Inject constructor(
    private val repository: OtpRepository
) : BaseFlowUseCase<CommercialAgreementRequest, CommercialAgreementConfirmResponse>() {
    /**
     * The request is forwarded without inspection, and nothing here reacts to the response, so
     * callers collecting the Flow own both the input's correctness and the handling of the result.
     */
    override fun execute(params: CommercialAgreementRequest): Flow<CommercialAgreementConfirmResponse> {
        return repository.setCommercialAgreementConfirm(params)
    }
}
