/*
 * Consumes each CommonData emission of the trusted-contacts request: a successful result with data
 * is cached in shared preferences, and a failed one goes to the optional callbacks or the view
 * model's error state and is logged as a backend error. Any exception raised while handling it,
 * such as a failed cast, is reported the same way.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactsListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchAndCacheTrustedContactsCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (t: Any?) -> Unit)?,
    private val onError: ((msg: String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: MainVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess is treated as failure.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    vm.sharedPrefManager.saveDataToSharedPrefs(
                        "trustedContactsPrefs"
                    , "trustedContactsList", data as TrustedContactsListModel)
                } else {
                    // This fixed message is written even when onError is supplied, unlike the
                    // other error paths.
                    model._errorState.value = "Bir hata oluştu"

                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    model._errorState.value = value.message
                }
                // This runs after the message is reported, so it is reached only if neither
                // callback threw.
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
