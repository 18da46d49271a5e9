/*
 * Collects a flow that fetches the default payment card and stores a successful card on
 * TopUpBalanceVM. Loading is shown through the onLoading callback or the shared loading state.
 * Failures and unsuccessful responses go to the onError callback or the shared error state. Errors
 * thrown upstream go through catch, while errors raised while handling a response are caught by
 * the collect block's own try blocks.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun collectDefaultPaymentDetail(
    flow: Flow<CommonData<CardListModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (CardListModel?) -> Unit)?,
    vm: TopUpBalanceVM,
) {
    flow
        .onStart {
            // onLoading takes precedence over the shared state, and a background request with no
            // callback shows no loading at all.
            when {
                onLoading != null -> onLoading(true)
                !isBackgroundReq -> model._loadingState.value = true
            }
        }
        .catch { e ->
            when {
                onLoading != null -> onLoading(false)
                !isBackgroundReq -> model._loadingState.value = false
            }
            // Only Exceptions are mapped. If mapping gives null, an HttpException becomes
            // "UNKNOWN_ERROR" and anything else keeps its own message, which may be null.
            val err = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            when {
                onError != null -> onError.invoke(err)
                else -> model._errorState.value = err
            }
        }
        .onCompletion {
            // This also runs after catch, so an upstream error sends the loading-off signal twice.
            when {
                onLoading != null -> onLoading(false)
                !isBackgroundReq -> model._loadingState.value = false
            }
        }.collect { response ->
            try {
                // isSuccess is nullable, and null counts as unsuccessful.
                if (response.isSuccess == true) {
                    val defaultCard = response.data
                    if (defaultCard != null) {
                        vm._getDefaultPaymentDetailRider.value = defaultCard
                    } else {
                        // A success without data goes to the shared error state even when onError
                        // is given.
                        model._errorState.value = "Bir hata oluştu"
                    }
                    return@collect
                } else {
                    // The typed callback gets the raw payload first, and the response then falls
                    // through to the message reporting below.
                    onErrorDataTyped?.invoke(response.data)
                }
            } catch (e: Exception) {
                // This catches failures from the typed callback or the state writes, and it skips
                // the backend logging.
                when {
                    onError != null -> onError.invoke(e.message)
                    else -> model._errorState.value = e.message
                }
                return@collect
            }
            // Unsuccessful response: report the backend message and log it
            try {
                when {
                    onError != null -> onError.invoke(response.message)
                    else -> model._errorState.value = response.message
                }
                model.logBackendError(response.message, response.ep)
            } catch (e: Exception) {
                when {
                    onError != null -> onError.invoke(e.message)
                    else -> model._errorState.value = e.message
                }
            }
        }
}
