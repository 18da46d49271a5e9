/*
 * Handles an OTP requirement by storing the given string as the order number, then emitting an
 * Event to open the OTP screen.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.utils.Event

class StartPaymentOtpCallback(
    private val viewModel: TopUpBalanceVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.setOrderNo(it)
        viewModel._navigateOtp.value = Event(Unit)
    }
}
