/*
 * Payment callback that posts a new Event on the view model's three-D navigation state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.utils.Event

internal class PaymentThreeDNavigation(
    private val searchDriverVM: SearchDriverVM,
) : (String) -> Unit {
    override fun invoke(message: String) {
        searchDriverVM._navigateThreeD.value = Event(Unit)
    }
}
