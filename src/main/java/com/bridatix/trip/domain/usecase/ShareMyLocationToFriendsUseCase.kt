/*
 * Shares the location through the main passenger repository rather than the trip one, although its
 * response type comes from the trip data package.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import com.bridatix.trip.data.ShareMyLocationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ShareMyLocationToFriendsUseCase @Inject constructor(
    private val repo: MainPassengerRepository
) : BaseFlowUseCase<Unit, ShareMyLocationResponse>() {
    /**
     * Unit input is ignored, and the repository flow is returned as is.
     */
    override fun execute(params: Unit): Flow<ShareMyLocationResponse> {
        return repo.shareMyLocation()
    }
}
