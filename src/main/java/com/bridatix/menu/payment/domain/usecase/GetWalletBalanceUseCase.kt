/*
 * Reads the wallet balance through the rider payment repository and exposes it as a use case
 * without parameters.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.WalletBalanceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetWalletBalanceUseCase @Inject constructor(
    private val repository: PaymentMenuRiderRepository
) : BaseFlowUseCase<Unit, WalletBalanceResponse>() {

    /**
     * This class holds only the repository reference, so each execute call goes back to the
     * repository.
     */
    override fun execute(params: Unit): Flow<WalletBalanceResponse> {
        return repository.getWalletBalance()
    }
}
