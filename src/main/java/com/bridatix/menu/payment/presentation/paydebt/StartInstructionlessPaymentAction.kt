/*
 * Starts a debt payment without an instruction for one stored card.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtWithNoInstructionRequest

class StartInstructionlessPaymentAction(
    private val payDebtVm: PayDebtVM,
    private val card: CardListModel
) {
    operator fun invoke(amount: String, id: String) {
        // The id becomes the order number before the request is sent, and it is passed again
        // inside the request with the amount unchanged.
        payDebtVm.setOrderNo(id)
        payDebtVm.payDebtWithNoInstruction(
            PayDebtWithNoInstructionRequest(
                card.martiCardId,
                amount,
                id
            )
        )
    }
}
