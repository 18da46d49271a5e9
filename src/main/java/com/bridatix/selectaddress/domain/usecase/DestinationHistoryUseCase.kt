/*
 * Lets address-selection code read destination history through SplashPassengerRepository from the
 * splash package; the Unit parameter is ignored and the repository's flow is returned untouched.
 */
package com.bridatix.selectaddress.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.SplashPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DestinationHistoryUseCase  @Inject constructor(
    private val repo: SplashPassengerRepository,
) : BaseFlowUseCase<Unit, MyAddressesResponse>(){
    override fun execute(params: Unit): Flow<MyAddressesResponse> = repo.destinationHistory()
}
