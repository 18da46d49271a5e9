/*
 * Collects a flow of profile responses while driving a loading indicator, and routes each result:
 * successful data goes to the MenuVM user profile, failures go to the caller's callbacks or to the
 * base view model's error state. Start and upstream errors are handled by shared helpers, and
 * completion clears loading.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CollectFlowBlock(
    private val flow: Flow<CommonData<ProfileModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: MenuVM
) {
    suspend fun run(scope: CoroutineScope) {
        flow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
            .catch { collectFlowOnError(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion {
                // onCompletion runs after success, failure or cancellation. A loading callback
                // takes precedence, and background requests without one leave the shared loading
                // state alone.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            .collect(object : FlowCollector<CommonData<ProfileModel>> {
                override suspend fun emit(value: CommonData<ProfileModel>) {
                    try {
                        if (value.isSuccess == true) {
                            // A success flag with null data is still reported as an error, with a
                            // fixed message.
                            value.data?.let { vm._userProfile.value = it }
                                ?: run { model._errorState.value = "Bir hata oluştu" }
                        } else {
                            onErrorDataTyped?.invoke(value.data)
                            // The fallback runs only when onError is null, because a non-null
                            // callback yields Unit.
                            onError?.invoke(value.message)
                                ?: run { model._errorState.value = value.message }
                            model.logBackendError(value.message, value.ep)
                        }
                    } catch (e: Exception) {
                        onError?.invoke(e.message)
                            ?: run { model._errorState.value = e.message }
                    }
                }
            })
    }
}
