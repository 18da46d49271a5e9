/*
 * Collects a flow of card-list responses into the view model's default card and reports anything
 * else as an error. The start, upstream-failure and completion hooks are handed to three helper
 * objects that share the loading callback, the background flag and the model. A success with a
 * payload sets _defaultCard, and a success without one sets a fixed error message. A failed
 * response first goes to onErrorDataTyped, then its message is shown and logged with its endpoint.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.collectDefaultCard(
    thisCollectFlow: Flow<CommonData<CardListModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (CardListModel?) -> Unit)?,
    vm: ReservationActivityDetailVM
) {
    thisCollectFlow
        .onStart { DefaultCardLoadingCollector(onLoading, isBackgroundReq, model).run(this) }
        .catch { DefaultCardErrorHandler(onLoading, model, onError, isBackgroundReq).run(this, it) }
        .onCompletion { DefaultCardLoadingEnd(onLoading, isBackgroundReq, model).run(this, it) }
        .collect(
            object : FlowCollector<CommonData<CardListModel>> {
                override suspend fun emit(data: CommonData<CardListModel>) {
                    try {
                        // A null isSuccess is treated as a failure, the same as false.
                        if (data.isSuccess == true) {
                            data.data?.let {
                                vm._defaultCard.value = (it as CardListModel)
                            } ?: run { model._errorState.value = "Bir hata oluştu" }
                            // Returning here keeps a successful response out of the backend-error
                            // logging below.
                            return
                        } else {
                            onErrorDataTyped?.invoke(data.data)
                        }
                    } catch (e: Exception) {
                        // If onErrorDataTyped throws, only the exception's message is shown, and
                        // the response is neither shown nor logged.
                        showError(e.message)
                        return
                    }
                    // A failed response is reported and logged as a backend error
                    try {
                        showError(data.message)
                        model.logBackendError(data.message, data.ep)
                    } catch (e: Exception) {
                        showError(e.message)
                    }
                }

                private fun showError(message: String?) {
                    // invoke returns Unit, so the error state is set only when no onError callback
                    // is given.
                    onError?.invoke(message) ?: run { model._errorState.value = message }
                }
            }
        )
}
