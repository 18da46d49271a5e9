/*
 * Hands a card list and the caller's coroutine scope to the repository and returns the Job it
 * produces rather than a result.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class EnableRecurringPaymentsUseCase@Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        cardList: List<CardListModel>
    ): Job {
        // Because a Job comes back, the caller decides whether to join or cancel the work.
        return masterpassRepository.enableRecurringPayments(scope, cardList)
    }
}
