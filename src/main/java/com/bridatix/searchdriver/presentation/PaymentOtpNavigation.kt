/*
 * Payment callback that posts a new Event on the view model's OTP navigation state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.utils.Event

internal class PaymentOtpNavigation(
    private val searchDriverVM: SearchDriverVM,
) : (String) -> Unit {
    override fun invoke(message: String) {
        searchDriverVM._navigateOtp.value = Event(Unit)
    }
}
