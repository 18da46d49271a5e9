/*
 * Handles a failed address search by first ending loading and then turning the throwable into an
 * error string. That string goes either to the caller's callback or, without one, into the shared
 * error state.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun FlowCollector<MyAddressesResponse>.searchAddressOnError(
        e: Throwable,
        onLoading: ((Boolean) -> Unit)?,
        baseViewModel: BaseViewModel,
        onError: ((String?) -> Unit)?,
        isBackgroundRequest: Boolean?
    ) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
        val raw = e as? Exception
        // Only Exceptions are offered to the base mapper; if it yields null, HttpException becomes
        // UNKNOWN_ERROR and anything else keeps its own message, which may be null.
        val mapped = raw?.let { baseViewModel.mapToErrorConstantOrNull(it) } ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }
        onError?.invoke(mapped) ?: run {
            baseViewModel._errorState.value = mapped
        }
    }
