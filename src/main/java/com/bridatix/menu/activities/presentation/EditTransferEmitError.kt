/*
 * Emits the given message on transferEditGenericError when invoked; the scope argument is not
 * used.
 */
package com.bridatix.menu.activities.presentation

import kotlinx.coroutines.CoroutineScope

internal class EditTransferEmitError(
    private val vm: TransferDetailVM,
    private val errorMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.transferEditGenericError.emit(errorMessage)
    }
}
