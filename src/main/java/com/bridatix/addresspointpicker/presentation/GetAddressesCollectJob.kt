/*
 * Runs one collection of an addresses flow as a suspend function that takes a coroutine scope. The
 * flow is wrapped so the start hook fires before the upstream begins, the error hook handles
 * upstream failures, and the completion hook runs once collection ends. Each emitted response goes
 * to GetAddressesCollector, which publishes it through the picker view model.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetAddressesCollectJob(
    private val flow: Flow<MyAddressesResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: AddressPointPickerVM
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart {
            getAddressesOnStart(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                model = model
            )
        }
            .catch {
                getAddressesOnError(
                    e = it,
                    onLoading = onLoading,
                    model = model,
                    onError = onError,
                    isBackgroundRequest = isBackgroundRequest
                )
            }
            .onCompletion {
                getAddressesOnCompletion(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    model = model
                )
            }
            .collect(
                GetAddressesCollector(
                    model = model,
                    onError = onError,
                    scope = scope,
                    vm = vm
                )
            )
    }
}
