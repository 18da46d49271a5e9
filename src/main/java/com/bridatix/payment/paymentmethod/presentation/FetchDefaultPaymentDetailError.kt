/*
 * Emits the message as a one-shot error event only when vm's error flag was set, clearing the flag
 * in the same step.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.utils.Event

internal fun fetchDefaultPaymentDetailError(
    vm: PaymentMethodVM,
    message: String,
) {
    if (vm.isPaymentMethodError.compareAndSet(true, false)) {
        vm._paymentMethodError.value = Event(message)
    }
}
