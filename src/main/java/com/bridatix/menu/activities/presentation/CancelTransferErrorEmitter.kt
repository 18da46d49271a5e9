package com.bridatix.menu.activities.presentation

// Emits the cancel error, falling back to UNKNOWN_ERROR when no message is given
internal class CancelTransferErrorEmitter(
    private val vm: TransferDetailVM,
    private val errorMessage: String?,
) {
    suspend operator fun invoke() {
        // A null message still emits, so collectors always get an event.
        vm.transferCancelGenericError.emit(errorMessage ?: "UNKNOWN_ERROR")
    }
}
