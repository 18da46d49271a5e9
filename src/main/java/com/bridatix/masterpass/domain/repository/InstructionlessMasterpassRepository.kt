/*
 * Defines a suspending contract that starts a payment from an InstructionlessPaymentEntity and
 * reports outcomes only through callbacks, since the method returns nothing.
 */
package com.bridatix.masterpass.domain.repository

import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity

interface InstructionlessMasterpassRepository {

    /**
     * Of the four callbacks, only onTokenReceived suspends; it receives a transaction id and OTP
     * passcode.
     */
    suspend fun startPayment(
        params: InstructionlessPaymentEntity,
        onOtpRequired: (transactionId: String) -> Unit,
        onThreeDSRequired: (acsUrl: String) -> Unit,
        onError: (message: String) -> Unit,
        onTokenReceived: suspend (transactionId: String, otpPasscode: String) -> Unit,
    )

}
