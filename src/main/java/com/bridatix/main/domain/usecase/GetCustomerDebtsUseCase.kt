/*
 * Exposes the customer debts lookup from MainRiderRepository as a BaseFlowUseCase that takes Unit
 * and returns the repository's Flow unchanged.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainRiderRepository
import javax.inject.Inject

class GetCustomerDebtsUseCase @Inject constructor(
    private val repository: MainRiderRepository,
) : BaseFlowUseCase<Unit, GetCustomerDebtsResponse>() {
    override fun execute(params: Unit) = repository.getCustomerDebts()

}
