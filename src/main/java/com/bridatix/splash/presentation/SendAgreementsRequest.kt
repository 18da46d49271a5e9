/*
 * Starts the agreements fetch by building the flow and collecting it in vm's scope through
 * AgreementsFlowCollector. Start, error and completion are all handled as a background request, so
 * the caller's isBackgroundReq alone decides the visible loading state. The try covers only
 * building and launching; errors during collection go through the flow's catch.
 */
package com.bridatix.splash.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal fun sendAgreementsRequest(isBackgroundReq: Boolean?, model: BaseViewModel, vm: SplashVM)
{
    // Only an explicit false shows loading; null is treated like true.
    if (isBackgroundReq == false) {
        model._loadingState.value = true
    }
    // Tells the finally block whether onCompletion has taken over turning loading off.
    var launched = false
    try {
        val flow = vm.agreementsUseCase.invoke(Unit)

        vm.viewModelScope.launch(Dispatchers.Main.immediate) {
            // Collected as a background request: loading is driven by the view model state only
            flow
                .onStart { startLoading(null, true, vm) }
                .catch { e -> handleAgreementsError(e, null, true, vm, null) }
                .onCompletion {
                    finishLoading(null, true, vm)
                    // The startLoading and finishLoading calls here are no-ops with a null
                    // callback and a true flag, so this line is what clears loading.
                    if (isBackgroundReq == false) {
                        model._loadingState.value = false
                    }
                }
                .collect(AgreementsFlowCollector<AgreementsAndCheckModel>(this, null, null, vm, vm))
        }
        launched = true
    } catch (e: Exception) {
        model._errorState.value = model.mapToErrorConstantOrNull(e) ?: when (e) {
            is TimeoutException -> "TIME_OUT"
            is ProtocolException -> "TRY_AGAIN"
            is EOFException -> "ERROR_EOFE"
            is HttpException -> if (e.code() >= 400) "UNKNOWN_ERROR" else "UNKNOWN_ERROR"
            else -> "UNKNOWN_ERROR"
        }
    } finally {
        // Once collection is launched, loading is turned off when the flow completes.
        if (isBackgroundReq == false && !launched) {
            model._loadingState.value = false
        }
    }
}
