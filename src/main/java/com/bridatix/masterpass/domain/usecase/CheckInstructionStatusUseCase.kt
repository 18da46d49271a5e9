/*
 * Forwards a card's instruction-status check to the injected MasterpassRepository and returns its
 * MasterpassResult unchanged, keeping no state between calls.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class CheckInstructionStatusUseCase@Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    suspend operator fun invoke(
        card: CardListModel
    ): MasterpassResult {
        // The card model is passed through as given, without any check here.
        return masterpassRepository.checkInstructionStatus(card)
    }
}
