/*
 * Wraps the passenger repository's agreements call as a flow use case that needs no input.
 */
package com.bridatix.splash.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.response.AgreementsAndCheckResponse
import com.bridatix.login.domain.repository.PassengerRepository
import javax.inject.Inject

class AgreementsUseCase @Inject constructor(
    private val repo: PassengerRepository
) : BaseFlowUseCase<Unit, AgreementsAndCheckResponse>() {
    /**
     * Hands back the repository's flow as is.
     */
    override fun execute(params: Unit) = repo.getAgreementsUrl()
}
