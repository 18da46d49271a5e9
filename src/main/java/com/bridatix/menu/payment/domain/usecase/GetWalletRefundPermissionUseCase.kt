/*
 * Asks the rider payment repository whether a wallet refund is permitted, and returns the answer
 * as a flow of GetWalletRefundPermissionResponse from a use case without parameters.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetWalletRefundPermissionResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetWalletRefundPermissionUseCase @Inject constructor(private val paymentMenuRiderRepository: PaymentMenuRiderRepository): BaseFlowUseCase<Unit, GetWalletRefundPermissionResponse>() {
    /**
     * The permission decision stays inside the response; this class neither interprets it nor
     * caches it.
     */
    override fun execute(params: Unit): Flow<GetWalletRefundPermissionResponse> {
        return paymentMenuRiderRepository.getWalletRefundPermission()
    }
}
