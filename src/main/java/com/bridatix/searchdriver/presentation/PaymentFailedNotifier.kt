/*
 * Payment error callback that asks the view model to notify that the payment failed.
 */
package com.bridatix.searchdriver.presentation

internal class PaymentFailedNotifier(
    private val searchDriverVM: SearchDriverVM,
) : (String) -> Unit {
    override fun invoke(message: String) {
        searchDriverVM.getNotifyPaymentFailed()
    }
}
