/*
 * Routes each response of the passenger-info flow: successful data is published to the view
 * model's passenger-info shared flow, while failures and exceptions go to the error callback or,
 * when there is none, to the base view model's error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.PassengerInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OtpVMGetPassengerInfoCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (data: T?) -> Unit)? = null,
    private val onError: ((String?) -> Unit)? = null,
    private val baseViewModel: BaseViewModel,
    private val vm: OtpVM
):FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {

        try {
            if (value.isSuccess == true) {

                if (value.data != null) {
                    // The cast throws if the data is not a passenger-info model, and the catch
                    // below then reports that exception's message.
                    vm.emitSharedFlow(vm._passengerInfoResponse, value.data as PassengerInfoModel)
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                return

            } else {
                // After the typed callback, control leaves this block and falls through to the
                // backend-message report below.
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // An exception here returns early, so the backend error is not logged.
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
            return
        }

        // Failed response: report the backend message
        try {
            onError?.invoke(value.message) ?: run {
                baseViewModel._errorState.value = value.message
            }
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
        }

    }

}
