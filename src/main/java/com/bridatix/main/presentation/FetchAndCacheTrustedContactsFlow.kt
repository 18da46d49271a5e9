/*
 * Runs the trusted-contacts request flow end to end: onStart raises the loading indicator, catch
 * turns upstream exceptions into an error message, onCompletion clears loading, and a
 * FetchAndCacheTrustedContactsCollector consumes each emitted result. Each stage prefers the
 * caller's callbacks and falls back to the shared view model state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactsListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class FetchAndCacheTrustedContactsFlow(
    private val flow: Flow<CommonData<out TrustedContactsListModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((msg: String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (t: Any?) -> Unit)?,
    private val vm: MainVM
) {
    /**
     * Suspends until the flow has been fully collected.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = true
                }
            }
            .catch { e ->
                if (onLoading != null) onLoading.invoke(false)
                else if (!isBackgroundReq) model._loadingState.value = false
                // Known errors map to a constant; otherwise HTTP errors are reported generically
                val errorMessage: String? = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: when (e) {
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> e.message
                }

                // Here errorMessage is, for example, "UNKNOWN_ERROR" for an unmapped HttpException
                // and "timeout" for an unmapped IOException with that message; a Throwable that is
                // not an Exception skips the mapping. The caller's onError, when given, replaces
                // the shared error state.
                if (onError != null) onError.invoke(errorMessage)
                else model._errorState.value = errorMessage
            }
            .onCompletion { FetchAndCacheTrustedContactsCompletion(onLoading, isBackgroundReq, model).invoke(this, it) }
            .also {
                // Because catch sits upstream of this collector, it does not see exceptions thrown
                // inside the collector, which handles its own.
                it.collect(
                    FetchAndCacheTrustedContactsCollector<TrustedContactsListModel>(
                        scope,
                        onErrorDataTyped,
                        onError,
                        model,
                        vm
                    )
                )
            }
    }
}
