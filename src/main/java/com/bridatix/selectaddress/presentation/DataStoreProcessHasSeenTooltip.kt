/*
 * Saves true for the multi-stop tooltip flag through the view model's preferences manager, logging
 * and swallowing any exception.
 */
package com.bridatix.selectaddress.presentation

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun CoroutineScope.dataStoreProcessHasSeenTooltip(
    vm: SelectAddressVM
) {
    try {
        vm.preferencesManager.saveHasSeenMultiStopTooltip(true)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
