/*
 * Handles each value emitted to a subscribe flow. A successful response with data is published on
 * the view model's subscribe flow and clears its loading flag. An unsuccessful one is passed raw
 * to onErrorDataTyped, then reported by message and logged with its endpoint. Errors go to onError
 * when it is given, otherwise to the model's error state.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SubscribeMartiPassCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: SuperMemberPackageDetailVM
) : FlowCollector<CommonData<out Any>> {

    override suspend fun emit(value: CommonData<out Any>) {
        try {
            // A null isSuccess counts as failure and falls through to the failure path.
            if (value.isSuccess == true) {
                val data = value.data

                if (data != null) {
                    // A payload of any other type throws ClassCastException, which the generic
                    // catch below reports by its message.
                    val resp = data as GiftPackageSubscribeResponse
                    vm._subscribeMartiPassFlow.value = resp
                    vm._isLoading.value = false
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            }

            onErrorDataTyped?.invoke(value.data)

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being shown as an
            // error.
            throw e
        } catch (e: Exception) {
            val msg = e.message

            if (onError != null) onError.invoke(msg)
            else model._errorState.value = msg
            // Returning here means a throwing onErrorDataTyped skips the report and logging below.
            return
        }

        // An unsuccessful response is also reported as a generic backend error
        try {
            if (onError != null) onError.invoke(value.message)
            else {
                model._errorState.value = value.message
            }
            model.logBackendError(value.message, value.ep)
        } catch (ex: Exception) {
            val msg = ex.message

            if (onError != null) onError.invoke(msg)
            else model._errorState.value = msg
        }
    }
}
