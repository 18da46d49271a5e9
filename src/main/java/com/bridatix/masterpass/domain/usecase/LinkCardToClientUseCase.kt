/*
 * Asks the repository to link a card to the client and returns its MasterpassResult.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class LinkCardToClientUseCase @Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * Takes no arguments, so which card and client are linked is settled inside the repository.
     */
    suspend operator fun invoke(): MasterpassResult{
        return masterpassRepository.linkCardToClient()
    }
}
