/*
 * Fetches the secondary vehicle list from the repository as a flow; the call needs no input, so
 * the parameter type is Unit and callers pass Unit to execute.
 */
package com.bridatix.searchdriver.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSecondaryVehicleListUseCase @Inject constructor(
    private val repository: SearchDriverRepository
) : BaseFlowUseCase<Unit, SecondaryVehicleResponse>() {

    override fun execute(params: Unit): Flow<SecondaryVehicleResponse> {
        return repository.getSecondaryVehicleList()
    }

}
