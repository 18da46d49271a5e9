/*
 * Fetches the saved card list from the repository and returns its MasterpassResult.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class GetMasterpassCardsUseCase @Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * forceRefresh defaults to false, so a bare call passes false; what true changes is decided
     * inside the repository.
     */
    suspend operator fun invoke(forceRefresh: Boolean = false): MasterpassResult {
        return masterpassRepository.getCards(forceRefresh)
    }
}
