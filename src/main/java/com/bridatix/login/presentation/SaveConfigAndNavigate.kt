/*
 * Persists the rider config, then emits the navigation signal, so the save finishes before
 * navigation is requested.
 */
package com.bridatix.login.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel

suspend fun SaveConfigAndNavigate(vm: OtpVM, result: RiderConfigModel) {

    vm.preferencesManager.saveRiderConfig(result)

    vm._shouldNavigate.emit(true)
}
