/*
 * Updates the top-up preferences by passing an AutoTopUpRequest to the rider payment repository's
 * updateTopupPreferences and returning the resulting WalletAutoTopUpResponse flow.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.AutoTopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.response.WalletAutoTopUpResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateTopupPreferencesUseCase @Inject constructor(
    private val paymentMenuRiderRepository: PaymentMenuRiderRepository
) : BaseFlowUseCase<AutoTopUpRequest, WalletAutoTopUpResponse>() {
    /**
     * This class keeps no copy of the preferences; the only result it passes back is the
     * repository's response flow.
     */
    override fun execute(params: AutoTopUpRequest): Flow<WalletAutoTopUpResponse> {
        return paymentMenuRiderRepository.updateTopupPreferences(params)
    }
}
