/*
 * Handles a 3-D Secure requirement by storing the given string as the order number, then emitting
 * an Event to open that screen.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.utils.Event

class StartPaymentThreeDCallback(
    private val viewModel: TopUpBalanceVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.setOrderNo(it)
        viewModel._navigateThreeD.value = Event(Unit)
    }
}
