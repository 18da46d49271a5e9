/*
 * Collects a flow of agreement-check results, sending loading and error updates to optional
 * callbacks or, without them, to the given BaseViewModel. Loading turns on at start and off on
 * failure and on completion. A successful result with data is published as an Event on the
 * agreements state flow. Other results go to the typed error callback, then their message is
 * reported and logged.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun MainVM.collectAgreements(
    flow: Flow<CommonData<AgreementsAndCheckModel>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (AgreementsAndCheckModel?) -> Unit)? = null,
    scope: CoroutineScope
) {
    fun setLoading(value: Boolean) {
        // A supplied callback wins; without one, background requests leave the view model's
        // loading state untouched, whereas errors are always reported.
        onLoading?.invoke(value) ?: run { if (!isBackgroundReq) model._loadingState.value = value }
    }
    fun reportError(message: String?) {
        onError?.invoke(message) ?: run { model._errorState.value = message }
    }

    flow.onStart { setLoading(true) }
        .catch {
            setLoading(false)
            // The view model's mapped error constant comes first; only when it is null does an
            // HttpException become a fixed code and other throwables their message.
            val msg = (it as? Exception)?.let { ex -> model.mapToErrorConstantOrNull(ex) }
                ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
            reportError(msg)
        }
        .onCompletion { setLoading(false) }
        .collect { result ->
            try {
                if (result.isSuccess == true) {
                    val data = result.data
                    if (data != null) _checkAgreementsStateFlow.value = Event(data)
                    else model._errorState.value = "Bir hata oluştu"
                    // Returning here skips the reporting and logging below, so those run only for
                    // unsuccessful results.
                    return@collect
                } else onErrorDataTyped?.invoke(result.data) ?: Unit
            } catch (e: Exception) {
                reportError(e.message)
                return@collect
            }
            try {
                reportError(result.message)
                model.logBackendError(result.message,result.ep)
            } catch (e: Exception) {
                reportError(e.message)
            }
        }
}
