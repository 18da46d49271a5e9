/*
 * Loads the stored phone number into the reference; a failed read leaves the reference unchanged
 * and is only logged.
 */
package com.bridatix.login.presentation

import kotlin.jvm.internal.Ref

import timber.log.Timber

internal suspend fun OtpVM.getPhoneNumberDataStoreProcess(phoneNumber: Ref.ObjectRef<Any?>) {
    try {
        phoneNumber.element = preferencesManager.getPhoneNumber()
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
