/*
 * Reads the stored integration id into the caller's holder as a string; a failed read is logged
 * and leaves the holder untouched.
 */
package com.bridatix.login.presentation

import kotlin.jvm.internal.Ref
import timber.log.Timber

suspend fun LoadIntegrationId(id: Ref.ObjectRef<String>, vm: OtpVM) {
    try {
        val integrationId = vm.preferencesManager.getIntegrationId()
        id.element = integrationId.toString()
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
