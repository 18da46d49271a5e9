/*
 * Passes a TripReviewRequest straight to the repository's review submission and returns its flow,
 * so the request runs only when a caller collects it.
 */
package com.bridatix.courier.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.courier.domain.repository.CourierRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CourierReviewSubmitUseCase @Inject constructor(
    private val repo: CourierRepository,
): BaseFlowUseCase<TripReviewRequest, CourierReviewResponse>() {
    /**
     * No checks or mapping happen here; params reach the repository unchanged.
     */
    override fun execute(params: TripReviewRequest): Flow<CourierReviewResponse> {
        return repo.courierReviewSubmit(params)
    }
}
