/*
 * Wraps the repository's shortcut-address lookup as a flow use case that takes a LatLonModel and
 * returns the repository's flow.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.response.ShortcutAddressResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShortcutAddressUseCase @Inject constructor(
    private val passengerRepository: MainPassengerRepository
) : BaseFlowUseCase<LatLonModel, ShortcutAddressResponse>() {
    /**
     * Returns the repository flow as is, so its emissions and errors reach the collector
     * unchanged.
     */
    override fun execute(params: LatLonModel): Flow<ShortcutAddressResponse> =
        passengerRepository.getShortcutAddress(params)
}
