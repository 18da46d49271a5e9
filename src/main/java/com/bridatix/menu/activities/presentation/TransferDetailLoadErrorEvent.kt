/*
 * Emits a single Unit as the view model's load-error event.
 */
package com.bridatix.menu.activities.presentation

internal suspend fun TransferDetailVM.emitLoadErrorEvent() {
    _loadErrorEvent.emit(Unit)
}
