/*
 * Asks the repository for the default card and returns its MasterpassResult without reading or
 * transforming it.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class GetMasterpassDefaultCardUseCase @Inject constructor(
    private val repository: MasterpassRepository
) {

    suspend operator fun invoke(): MasterpassResult {
        return repository.getDefaultCard()
    }
}
