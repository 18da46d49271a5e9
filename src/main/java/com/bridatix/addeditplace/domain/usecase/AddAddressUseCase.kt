/*
 * Adds a saved address by handing the request straight to AddEditPlaceRepository.addAddress and
 * returning its Flow unchanged. It holds no state and does no mapping, so every emission and error
 * comes from the repository.
 */
package com.bridatix.addeditplace.domain.usecase

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddAddressResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddAddressUseCase @Inject constructor(
    private val addEditPlaceRepository: AddEditPlaceRepository
) : BaseFlowUseCase<AddAddressRequest, AddAddressResponse>() {
    override fun execute(params: AddAddressRequest): Flow<AddAddressResponse> {
        return addEditPlaceRepository.addAddress(params)
    }
}
