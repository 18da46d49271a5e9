/*
 * Copies the stored agreement URLs into view-model state; if the read fails it only logs, leaving
 * the state unchanged.
 */
package com.bridatix.login.presentation

import timber.log.Timber

suspend fun LoadAgreementsUrl(vm: OtpVM) {
    try {
        vm._agreements.value = vm.preferencesManager.getAgreementUrls()
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
