/*
 * Deletes a stored card by name through the repository and returns its MasterpassResult.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class DeleteCardUseCase @Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * The name is not checked here, so an empty or unknown name reaches the repository as is.
     */
    suspend operator fun invoke(cardName: String): MasterpassResult{
        return masterpassRepository.deleteCard(cardName)
    }
}
