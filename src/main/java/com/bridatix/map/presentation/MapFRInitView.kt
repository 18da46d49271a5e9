/*
 * Hands payment method fetching to the view model as a suspending call.
 */
package com.bridatix.map.presentation

suspend fun MapVM.fetchPaymentMethodsOnInit() {
    fetchPaymentMethods()
}
