/*
 * Exposes the agreements check from PassengerRepository as a BaseFlowUseCase with Unit input,
 * returning checkAgreementsUrl's Flow without any mapping or error handling.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.response.AgreementsAndCheckResponse
import com.bridatix.login.domain.repository.PassengerRepository
import javax.inject.Inject

class CheckAgreementsUseCase @Inject constructor(
    private val repository: PassengerRepository,
) : BaseFlowUseCase<Unit, AgreementsAndCheckResponse>() {

    override fun execute(params: Unit) = repository.checkAgreementsUrl()
}
