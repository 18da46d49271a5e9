/*
 * Wraps OtpRepository.checkCustomerHasRide as an injectable flow use case that takes no input and
 * returns the repository's Flow of CustomerHasRideResponse unchanged.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.response.CustomerHasRideResponse
import com.bridatix.login.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckCustomerHasRideUseCase @Inject constructor(
    private val repository: OtpRepository
) : BaseFlowUseCase<Unit, CustomerHasRideResponse>() {
    /**
     * The Unit params value carries nothing and is not read.
     */
    override fun execute(params: Unit): Flow<CustomerHasRideResponse> {
        return repository.checkCustomerHasRide()
    }
}
