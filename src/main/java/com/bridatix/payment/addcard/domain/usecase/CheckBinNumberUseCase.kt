/*
 * Exposes the BIN-number check as a flow use case. The request parameters are passed straight to
 * the repository, and the repository's flow is returned unchanged, so the network call happens
 * only when the caller collects it.
 */
package com.bridatix.payment.addcard.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CheckBinNumberRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBinNumberResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.payment.addcard.domain.repository.AddCardRiderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckBinNumberUseCase @Inject constructor(private val addCardRiderRepository: AddCardRiderRepository) : BaseFlowUseCase<CheckBinNumberRequest, CheckBinNumberResponse>() {

    /**
     * Adds no mapping or error handling, so the response type and any failure reach the caller
     * exactly as the repository produces them.
     */
    override fun execute(params: CheckBinNumberRequest): Flow<CheckBinNumberResponse> =
        addCardRiderRepository.checkBinNumber(params)

}
