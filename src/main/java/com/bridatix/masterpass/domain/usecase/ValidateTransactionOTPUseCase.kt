/*
 * Validates a transaction OTP by passing the MasterPassEditText that holds the code to the
 * repository and returning its MasterpassResult.
 */
package com.bridatix.masterpass.domain.usecase

import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class ValidateTransactionOTPUseCase @Inject constructor(

    private val masterpassRepository: MasterpassRepository
) {
    /**
     * The view itself is passed, not its text, so no code string is read here.
     */
    suspend operator fun invoke(otpCode: MasterPassEditText): MasterpassResult {
        return masterpassRepository.validateTransactionOTP(
            otpCode = otpCode)
    }

}
