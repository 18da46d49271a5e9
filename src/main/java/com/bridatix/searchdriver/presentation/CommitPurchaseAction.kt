package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest

/**
 * Commits the purchase for the given id through [SearchDriverVM].
 * The second argument is accepted but not used.
 */
class CommitPurchaseAction(private val vm: SearchDriverVM) {
    suspend operator fun invoke(intentId: String, method: String) {
        // Only the intent id reaches the request; the method argument is dropped.
        vm.commitPurchase(CommitPurchaseRequest(intentId))
    }
}
