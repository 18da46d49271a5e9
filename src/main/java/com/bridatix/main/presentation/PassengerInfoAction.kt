/*
 * Returns the view model's passengerInfo, bound as a no-argument callback.
 */
package com.bridatix.main.presentation

internal fun passengerInfoAction(vm: MainVM): () -> Unit {
    return vm::passengerInfo
}
