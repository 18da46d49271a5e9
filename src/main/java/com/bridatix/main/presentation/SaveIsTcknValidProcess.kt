/*
 * Passes isTcknValid, possibly null, to preferencesManager.saveIsTCKNValid and logs any exception
 * with Timber under the Error tag rather than letting it propagate.
 */
package com.bridatix.main.presentation

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SaveIsTcknValidProcess(private val vm: MainVM, private val isTcknValid: Boolean?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            vm.preferencesManager.saveIsTCKNValid(isTcknValid)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
