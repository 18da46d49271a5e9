/*
 * Deletes a saved place by passing the request to AddEditPlaceRepository.deleteAddress and
 * returning the repository's Flow of BaseResponse as is. No state is kept and no result is
 * transformed, so failures surface exactly as the repository emits them.
 */
package com.bridatix.addeditplace.domain.usecase

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.DeleteSavedPlaceRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteAddressUseCase @Inject constructor(
    private val addEditPlaceRepository: AddEditPlaceRepository
) : BaseFlowUseCase<DeleteSavedPlaceRequest, BaseResponse>() {
    override fun execute(params: DeleteSavedPlaceRequest): Flow<BaseResponse> {
        return addEditPlaceRepository.deleteAddress(params)
    }
}
