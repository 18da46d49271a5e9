/*
 * Runs a card-list flow with loading and error handling, then hands each emitted result to
 * DefaultCardCollector, which writes into detailVM. Loading goes through onLoading when given;
 * otherwise it goes through baseViewModel's shared loading state, and background requests skip it.
 * Upstream failures become an error code, sent to onError or else to the view model's error state.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class DefaultCardCollectFlow(
    private val thisCollectFlow: Flow<CommonData<out CardListModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (CardListModel?) -> Unit)?,
    private val detailVM: SuperMemberPackageDetailVM
) {
    /**
     * Suspends until the flow ends; catch below only sees exceptions thrown upstream of it, not
     * those raised inside the collector.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        thisCollectFlow
            .onStart {
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else {
                    if (!isBackgroundReq) {
                        baseViewModel._loadingState.value = true
                    }
                }
            }
            .catch { e ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (!isBackgroundReq) {
                        baseViewModel._loadingState.value = false
                    }
                }

                // An Exception is first mapped to a known error constant; if that gives null, an
                // HttpException becomes "UNKNOWN_ERROR" and anything else its message, possibly
                // null. Non-Exception throwables skip the mapping.
                val errorCode = (e as? Exception)
                    ?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

                if (onError != null) {
                    onError.invoke(errorCode)
                } else {
                    baseViewModel._errorState.value = errorCode
                }
            }
            .onCompletion {
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (!isBackgroundReq) {
                        baseViewModel._loadingState.value = false
                    }
                }
            }
            .collect(
                DefaultCardCollector(
                    scope = coroutineScope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    baseViewModel = baseViewModel,
                    detailVM = detailVM
                )
            )
    }
}
