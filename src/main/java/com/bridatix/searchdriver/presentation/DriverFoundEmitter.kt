/*
 * Emits true on the view model's driver-found flow to signal a match.
 */
package com.bridatix.searchdriver.presentation

internal suspend fun SearchDriverVM.emitDriverFound() {
    _driverFoundFlow.emit(true)
}
