/*
 * Forwards a SearchAddressRequest to SplashPassengerRepository.searchAddress and returns that flow
 * as is. Unlike the history use cases in this package, its parameter carries data, which execute
 * passes on without checking or changing it.
 */
package com.bridatix.selectaddress.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SearchAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.SplashPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchAddressUseCase @Inject constructor(
    private val repository: SplashPassengerRepository,
) : BaseFlowUseCase<SearchAddressRequest, MyAddressesResponse>() {
    override fun execute(params: SearchAddressRequest): Flow<MyAddressesResponse> {
        return repository.searchAddress(params)
    }
}
