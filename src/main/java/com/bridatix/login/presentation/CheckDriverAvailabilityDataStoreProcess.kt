/*
 * Starts a background driver-availability check for the stored location and collects the result on
 * the main dispatcher. The start, error and completion hooks get no loading callback and the
 * background flag, so they leave the shared loading state unchanged. Only exceptions thrown while
 * building the request or launching are caught and logged here.
 */
package com.bridatix.login.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.login.domain.entitiy.model.DriverAvailabilityModel
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun OtpVM.checkDriverAvailabilityDataStoreProcess() {
    try {
        val location = preferencesManager.getLocation() ?: return
        // A missing location skips the request.
        val request = CheckDriverAvailableRequest(location?.latitude?:0.0,location?.longitude?:0.0)
        val flow = checkDriverAvailabilityUseCase(request)
        // This one handler is both the catch stage's onError and the collector's onError, so
        // stream exceptions and failed responses are treated alike.
        val onResult = CheckDriverAvailabilityOnResult(this)
        // Main.immediate skips the redispatch when the caller is already on the main thread. The
        // collector gets the launch scope, no typed error callback, and this view model as both
        // base and OTP model.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Background request: no loading callback, errors go to onResult
            flow
                .onStart { checkDriverAvailabilityOnStart(null, true, this@checkDriverAvailabilityDataStoreProcess) }
                .catch { checkDriverAvailabilityOnError(it, null, true, this@checkDriverAvailabilityDataStoreProcess, onResult) }
                .onCompletion { checkDriverAvailabilityOnCompletion(null, true, this@checkDriverAvailabilityDataStoreProcess) }
                .collect(
                    CheckDriverAvailabilityCollector<DriverAvailabilityModel>(
                        this,
                        null,
                        onResult,
                        this@checkDriverAvailabilityDataStoreProcess,
                        this@checkDriverAvailabilityDataStoreProcess,
                    )
                )
        }
    } catch (e: Exception) {
        // Failures inside the launched collection run in another coroutine and never reach this
        // catch.
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
