/*
 * Passes name to preferencesManager.saveUserFirstName and logs any exception with Timber under the
 * Error tag instead of letting it reach the caller.
 */
package com.bridatix.main.presentation

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SaveUserFirstNameProcess(private val vm: MainVM, private val name: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            vm.preferencesManager.saveUserFirstName(name)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
