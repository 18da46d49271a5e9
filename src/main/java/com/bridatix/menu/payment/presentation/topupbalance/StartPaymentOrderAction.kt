/*
 * Runs when the payment flow returns a transaction id and an order number. It stores the order
 * number, then submits the top-up with the selected amount index and the card id.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.request.TopupWithNoInstructionRequest

class StartPaymentOrderAction(
    private val viewModel: TopUpBalanceVM,
    private val card: CardListModel,
) : suspend (String, String) -> Unit {
    override suspend fun invoke(
        transactionId: String,
        orderNo: String,
    ) {
        viewModel.setOrderNo(orderNo)
        // When no amount is selected the index is -1, and that value is still sent in the request.
        val index = viewModel.selectedAmountIndex.value?.index ?: -1
        val martiCardId = card.martiCardId
        val req = TopupWithNoInstructionRequest(index, martiCardId, transactionId, orderNo)
        viewModel.topUpWithNoInstruction(req)
    }
}
