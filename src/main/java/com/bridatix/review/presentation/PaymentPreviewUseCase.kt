/*
 * Use case that turns a payment review request into a flow of payment preview responses. It
 * delegates straight to RideStartedRepository.paymentPreview and adds no mapping or error handling
 * of its own.
 */
package com.bridatix.review.presentation

import com.bridatix.base.basepackage.domain.entitiy.request.PaymentReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentPreviewResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider.startride.RideStartedRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PaymentPreviewUseCase @Inject constructor(
    private val repo : RideStartedRepository
): BaseFlowUseCase<PaymentReviewRequest, PaymentPreviewResponse>(){
    override fun execute(params: PaymentReviewRequest): Flow<PaymentPreviewResponse> {
        return repo.paymentPreview(params)
    }

}
