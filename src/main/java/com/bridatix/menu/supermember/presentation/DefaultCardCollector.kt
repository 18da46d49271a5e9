/*
 * Turns each CommonData card result into view state: a successful one with data is published as a
 * one-shot Event on detailVM's default card info, anything else goes down the error path, to
 * onError when given or else the view model's error state.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DefaultCardCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val detailVM: SuperMemberPackageDetailVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // Only an explicit true is success; false or null falls through to the failure path.
            if (value.isSuccess == true) {
                value.data?.let {
                    detailVM._defaultCardInfo.value = Event(it as CardListModel)

                } ?: run {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here skips onErrorDataTyped and backend logging for every success,
                // including one without data.
                return
            }

            onErrorDataTyped?.invoke(value.data)

            if (onError != null) {
                onError.invoke(value.message)
            } else {
                baseViewModel._errorState.value = value.message
            }

            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
