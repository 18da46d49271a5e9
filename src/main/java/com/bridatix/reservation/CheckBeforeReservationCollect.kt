/*
 * Collects a flow of check-before-reservation responses, publishing usable models into the
 * reservation view model and sending failures to an error callback or the base view model's error
 * state. onStart turns loading on, and onCompletion turns it off. catch also turns loading off
 * before it reports upstream errors. Loading goes to onLoading when it is given. Otherwise it goes
 * to the shared loading state, but only for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBeforeReservationModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun checkBeforeReservationCollect(
    flow: Flow<CommonData<CheckBeforeReservationModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    reservationVM: ReservationVM
) {
    flow
        .onStart {
            when {
                // The callback takes priority over the shared state. A background request with no
                // callback toggles nothing.
                onLoading != null -> onLoading.invoke(true)
                !isBackgroundReq -> viewModel._loadingState.value = true
            }
        }
        .catch { throwable ->
            when {
                onLoading != null -> onLoading.invoke(false)
                !isBackgroundReq -> viewModel._loadingState.value = false
            }
            // Only Exceptions are mapped. Anything else, or an exception with no mapping, becomes
            // a constant for HttpException or the throwable's message, which may be null.
            val msg = (throwable as? Exception)?.let {
                viewModel.mapToErrorConstantOrNull(it)
            } ?: run {
                if (throwable is HttpException) "UNKNOWN_ERROR"
                else throwable.message
            }
            // When onError is non-null its invoke returns Unit, so the elvis branch runs only when
            // onError is null.
            onError?.invoke(msg) ?: run { viewModel._errorState.value = msg }
        }
        .onCompletion {
            when {
                // onCompletion also runs after an upstream failure, so after catch the loading
                // off-state is set a second time.
                onLoading != null -> onLoading.invoke(false)
                !isBackgroundReq -> viewModel._loadingState.value = false
            }
        }
        .collect(object : FlowCollector<CommonData<CheckBeforeReservationModel?>> {
            override suspend fun emit(value: CommonData<CheckBeforeReservationModel?>) {
                try {
                    // isSuccess is a nullable Boolean, so null takes the failure branch.
                    if (value.isSuccess == true) {
                        val reservationData = value.data
                        if (reservationData != null) {
                            reservationVM._checkBeforeReservationStateFlow.emit(reservationData)
                            reservationVM.currentDebtAmount = reservationData.debtAmount
                        } else {
                            // A successful response without data writes a fixed message straight
                            // to _errorState, bypassing onError.
                            viewModel._errorState.value = "Bir hata olu\u015ftu"
                        }
                    } else {
                        // A failed response that still carries data publishes it anyway, then
                        // reports its message and logs it together with value.ep.
                        value.data?.let { model ->
                            reservationVM._checkBeforeReservationStateFlow.emit(model)
                            reservationVM.currentDebtAmount = model.debtAmount
                        }
                        onError?.invoke(value.message) ?: run { viewModel._errorState.value = value.message }
                        viewModel.logBackendError(value.message, value.ep)
                    }
                } catch (throwable: Exception) {
                    // Exceptions thrown while handling a value are caught here and not rethrown,
                    // so collection continues. Only the else branch uses onError; the named types
                    // always go to _errorState.
                    when (throwable) {
                        is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                        is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                        is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                        is HttpException -> {
                            when (throwable.code()) {
                                502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                                else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                        else -> onError?.invoke(throwable.message) ?: run { viewModel._errorState.value = throwable.message }
                    }
                }
            }
        })
}
