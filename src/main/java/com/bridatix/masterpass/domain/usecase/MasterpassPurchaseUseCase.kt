/*
 * Starts a Masterpass purchase for a named card by passing order details to the repository and
 * returning its MasterpassResult.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class MasterpassPurchaseUseCase@Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    suspend operator fun invoke(
        cardName: String,
        amount: Float,
        orderNo: String,
        referenceNo: String,
        macroMerchantId: String? = null
    ): MasterpassResult {
        // Named arguments keep the three String parameters from being swapped; macroMerchantId
        // stays null unless the caller supplies one.
        return masterpassRepository.masterpassPurchase(
            cardName = cardName,
            amount = amount,
            orderNo = orderNo,
            referenceNo = referenceNo,
            macroMerchantId = macroMerchantId
        )
    }
}
