/*
 * Turns the rider repository's customer debts query into a use case without parameters, whose flow
 * carries GetCustomerDebtsResponse.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCustomerDebtsUseCase @Inject constructor(private val repository: PaymentMenuRiderRepository) : BaseFlowUseCase<Unit, GetCustomerDebtsResponse>() {
    /**
     * The Unit argument is unused, and the repository's flow passes through with no transformation
     * or caching here.
     */
    override fun execute(params: Unit): Flow<GetCustomerDebtsResponse> {
        return repository.getCustomerDebts()
    }
}
