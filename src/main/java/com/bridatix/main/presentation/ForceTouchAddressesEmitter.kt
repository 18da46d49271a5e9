/*
 * Emits an empty list to clear the force-touch address flow.
 */
package com.bridatix.main.presentation

internal suspend fun MainVM.emitEmptyForceTouchAddresses() {
    _forceTouchAddressesFlow.emit(emptyList())
}
