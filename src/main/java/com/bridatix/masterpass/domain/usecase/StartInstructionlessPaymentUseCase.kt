/*
 * Starts a payment through InstructionlessMasterpassRepository, not MasterpassRepository, and
 * reports progress through callbacks instead of returning a result.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity
import com.bridatix.masterpass.domain.repository.InstructionlessMasterpassRepository
import javax.inject.Inject

class StartInstructionlessPaymentUseCase @Inject constructor(
    private val repository: InstructionlessMasterpassRepository
) {
    /**
     * onTokenReceived is the only suspending callback, so it can do further suspending work; the
     * other three each receive one String.
     */
    suspend operator fun invoke(
        params: InstructionlessPaymentEntity,
        onOtpRequired: (String) -> Unit,
        onThreeDSRequired: (String) -> Unit,
        onError: (String) -> Unit,
        onTokenReceived: suspend (String, String) -> Unit
    ) {
        // The callbacks are forwarded in the same order, so they must line up with startPayment's
        // parameters.
        repository.startPayment(
            params,
            onOtpRequired,
            onThreeDSRequired,
            onError,
            onTokenReceived
        )
    }
}
