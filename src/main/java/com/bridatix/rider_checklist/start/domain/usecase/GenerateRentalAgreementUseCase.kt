/*
 * Hands a rental agreement request straight to the repository and returns its response flow
 * unchanged.
 */
package com.bridatix.rider_checklist.start.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.RentalAgreementGenerateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GenerateRentalAgreementResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GenerateRentalAgreementUseCase @Inject constructor(
    private val repository: RiderChecklistRepository
): BaseFlowUseCase<RentalAgreementGenerateRequest, GenerateRentalAgreementResponse>() {
    /**
     * Passes params on unchanged, so any check or mapping of the request must happen in the
     * repository or the caller.
     */
    override fun execute(params: RentalAgreementGenerateRequest): Flow<GenerateRentalAgreementResponse> {
       return repository.generateRentalAgreement(params)
    }
}
