/*
 * Forwards an UpdateWalletRefundPermissionRequest to
 * PaymentMenuRiderRepository.updateWalletRefundPermission and returns the resulting Flow, so
 * callers go through the BaseFlowUseCase contract instead of the repository. The repository comes
 * in through constructor injection.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateWalletRefundPermissionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateWalletRefundPermissionResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateWalletRefundPermissionUseCase @Inject constructor(private val paymentMenuRiderRepository: PaymentMenuRiderRepository) :
    BaseFlowUseCase<UpdateWalletRefundPermissionRequest, UpdateWalletRefundPermissionResponse>() {
    /**
     * No mapping, validation or error handling happens here; the repository's Flow is returned as
     * is.
     */
    override fun execute(params: UpdateWalletRefundPermissionRequest): Flow<UpdateWalletRefundPermissionResponse> =
        paymentMenuRiderRepository.updateWalletRefundPermission(params)
}
