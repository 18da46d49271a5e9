/*
 * Makes sure a card has a recurring-payment instruction, enabling one when it is missing and
 * reducing the outcome to Completed or to the failure.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.masterpass.domain.result.MasterpassResult

internal suspend fun MasterpassRepositoryImpl.checkInstructionStatus(
    model: CardListModel
): MasterpassResult {
    // True and null both skip enabling.
    if (model.isInInstruction != false) return MasterpassResult.Success.Completed

    return enableRecurringPayment(model).run {
        when (this) {
            is MasterpassResult.Failure -> this
            else -> MasterpassResult.Success.Completed
        }
    }
}
