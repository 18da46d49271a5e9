/*
 * Reads the stored country code into the caller's reference holder; on failure it logs and leaves
 * the holder unchanged.
 */
package com.bridatix.login.presentation

import kotlin.jvm.internal.Ref
import timber.log.Timber

suspend fun LoadCountryCode(countryCode: Ref.ObjectRef<String?>, vm: OtpVM) {
    try {
        countryCode.element = vm.preferencesManager.getCountryCode()

    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
