/*
 * Handles each response of the preferences update. A success with data is stored in
 * TopUpBalanceVM. A success without data, or any exception, sets an error. A failure goes first to
 * the typed handler, then to the message callback, and is then logged as a backend error.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AutoTopUpModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UpdateTopupPreferencesCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: TopUpBalanceVM,
    private val autoTopup: Boolean
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                // The cast assumes T is AutoTopUpModel; other data would throw ClassCastException,
                // which the catch below reports as an error.
                val autoTopUpModel = value.data as AutoTopUpModel?
                autoTopUpModel?.let { model ->
                    vm.isSyncedAutoTopupEnabled = autoTopup
                    vm._updateTopupPreferences.value = model
                } ?: run {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here skips the failure reporting below. The catch also returns, so an
                // exception thrown by a handler is reported only once.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                viewModel._errorState.value = e.message
            }
            return
        }

        // A failed response is always reported with its message, after the typed handler.
        try {
            onError?.invoke(value.message) ?: run {
                viewModel._errorState.value = value.message
            }
            viewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                viewModel._errorState.value = e.message
            }
        }
    }
}
