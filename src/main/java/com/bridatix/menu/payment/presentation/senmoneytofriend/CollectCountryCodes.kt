/*
 * Collects a flow that delivers a country list and stores a usable result in the send-money view
 * model's country code list, with a loading indicator and an error message around it. Loading and
 * errors go to the onLoading and onError callbacks when given, otherwise to the shared
 * BaseViewModel states. onStart raises loading, catch maps upstream failures to error constants,
 * and onCompletion lowers loading again after success, failure or cancellation. Failures while
 * handling an item inside collect need their own try block, because catch only sees errors from
 * upstream.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.login.domain.entitiy.model.CountryModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Suspends until the flow finishes, because collect is a terminal operator; the CoroutineScope
 * receiver itself is not used in the body.
 */
internal suspend fun <T> CoroutineScope.collectCountryCodes(
    flow: Flow<T?>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: SendMoneyToFriendVM
){
    flow.onStart {
        if (onLoading != null) {
            onLoading(true)
        } else {
            // Only an explicit false shows the shared loading state; true and null both leave it
            // untouched.
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }
            // Upstream failures become constants: an HttpException with code 404 gives TRY_AGAIN,
            // 503 or 302 gives NO_INTERNET_CONNECTION, and any other exception passes its own
            // message, which may be null.
            val errorMessage = when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                is HttpException -> {
                    when (e.code()) {
                        502 -> "NO_INTERNET_CONNECTION"
                        in 500..599 -> "NO_INTERNET_CONNECTION"
                        in 400..499 -> "TRY_AGAIN"
                        else -> "NO_INTERNET_CONNECTION"
                    }
                }

                else -> e.message
            }
            if (onError != null) {
                onError(errorMessage)
            } else {
                model._errorState.value = errorMessage
            }
        }
        .onCompletion {
            // Runs after catch as well, so on failure loading is set to false twice.
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }
        }
        .collect {
            try {
                // A failed backend response is logged and reported instead of being used as the list
                if (it is BaseResponse && it.isSuccess == false) {
                    val message = it.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(message, it.ep)
                    if (onError != null) {
                        onError(message)
                    } else {
                        model._errorState.value = message
                    }
                    return@collect
                }
                // A null item is ignored and leaves the previous list in place.
                if (it == null) return@collect

                // The cast checks only that the item is a List, not its element type; a non-list
                // throws ClassCastException, which the catch below reports through its message.
                vm._countryCodeList.value = it as List<CountryModel>
            } catch (e: Exception) {
                // Known network failures always go to the error state; only other errors reach onError
                when (e) {
                    is TimeoutException -> model._errorState.value = "TIME_OUT"
                    is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                    is EOFException -> model._errorState.value = "ERROR_EOFE"
                    is HttpException -> {
                        when (e.code()) {
                            502 -> model._errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                            in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                            else -> model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }

                    else -> {
                        if (onError != null) {
                            onError(e.message)
                        } else {
                            model._errorState.value = e.message
                        }
                    }
                }
            }
        }
}
