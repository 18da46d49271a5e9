/*
 * Supplies customer debts through the use-case type by returning the repository's cold flow
 * unchanged; the Unit parameter carries no input.
 */
package com.bridatix.menu.home.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.home.domain.repository.RiderMenuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCustomerDebtsUseCase @Inject constructor(private val repository: RiderMenuRepository) : BaseFlowUseCase<Unit, GetCustomerDebtsResponse>() {
    /**
     * Nothing is fetched here; the request starts only when the returned flow is collected.
     */
    override fun execute(params: Unit): Flow<GetCustomerDebtsResponse> {
        return repository.getCustomerDebts()
    }

}
