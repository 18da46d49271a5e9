/*
 * Passes a LatLonModel straight to the repository's shareLocationToDriver flow with no mapping, so
 * loading and error handling are left to whoever collects the returned flow.
 */
package com.bridatix.dispatch

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.response.ShareLocationToDriverResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShareLocationToDriverUseCase @Inject constructor(
    private val repo: MainPassengerRepository
) : BaseFlowUseCase<LatLonModel, ShareLocationToDriverResponse>() {

    override fun execute(params: LatLonModel): Flow<ShareLocationToDriverResponse> =
        repo.shareLocationToDriver(params)
}
