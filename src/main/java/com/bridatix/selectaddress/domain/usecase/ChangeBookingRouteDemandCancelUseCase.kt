/*
 * Exposes route-demand cancellation as a flow use case whose Unit parameter is ignored; execute
 * only returns the repository's cold flow, so nothing is requested until it is collected.
 */
package com.bridatix.selectaddress.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.selectaddress.domain.repository.SelectAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeBookingRouteDemandCancelUseCase @Inject constructor(
    private val selectAddressRepository: SelectAddressRepository
) : BaseFlowUseCase<Unit, StatusModel>() {

    override fun execute(params: Unit): Flow<StatusModel> = selectAddressRepository.changeBookingRouteDemandCancel()
}
