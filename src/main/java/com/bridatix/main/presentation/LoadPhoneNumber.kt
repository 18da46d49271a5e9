package com.bridatix.main.presentation

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Loads the phone number from preferences and publishes it with a leading "+"
 */
internal class LoadPhoneNumber(
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val phone = viewModel.preferencesManager.getPhoneNumber()
            viewModel._phoneNumber.value = "+$phone"
        } catch (e: Exception) {
            // A failed read is only logged, so _phoneNumber keeps whatever value it held before.
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
