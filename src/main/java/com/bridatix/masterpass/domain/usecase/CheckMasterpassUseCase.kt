/*
 * Runs the repository's Masterpass check with no arguments and returns its MasterpassResult
 * untouched.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class CheckMasterpassUseCase@Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * The operator form lets callers write checkMasterpass() on the instance.
     */
    suspend operator fun invoke(): MasterpassResult {
        return masterpassRepository.checkMasterpass()
    }

}
