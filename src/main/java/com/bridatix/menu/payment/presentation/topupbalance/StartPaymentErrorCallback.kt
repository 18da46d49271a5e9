/*
 * Publishes each payment error message from the use case as a new Event on the view model's top-up
 * error state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.utils.Event

class StartPaymentErrorCallback(
    private val viewModel: TopUpBalanceVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel._postWalletTopUpError.value = Event(it)
    }
}
