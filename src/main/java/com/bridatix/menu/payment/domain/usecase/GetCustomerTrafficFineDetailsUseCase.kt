/*
 * Fetches traffic fine details through the rider payment repository and forwards the caller's
 * CustomerTrafficFineDetailsRequest untouched.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CustomerTrafficFineDetailsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CustomerTrafficFineDetailsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCustomerTrafficFineDetailsUseCase @Inject constructor(
    private val repository: PaymentMenuRiderRepository
) : BaseFlowUseCase<CustomerTrafficFineDetailsRequest, CustomerTrafficFineDetailsResponse>() {

    /**
     * Nothing here checks the request, so empty or invalid fields reach the repository as given,
     * and any failure comes from that repository call or its flow.
     */
    override fun execute(params: CustomerTrafficFineDetailsRequest): Flow<CustomerTrafficFineDetailsResponse> {
        return repository.getCustomerTrafficFineDetails(params)
    }
}
