/*
 * Wraps one address-add request flow as a suspend function of a launch scope, so it can run as a
 * coroutine body. Collecting it turns loading on, reports upstream failures, turns loading off
 * when the flow ends, and hands each response to a collector that refreshes the picker's address
 * data.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class AddressAddCollectFlow(
    private val sourceFlow: Flow<CommonData<out StatusModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val vm: AddressPointPickerVM,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The operator order matters. catch comes after onStart, so a throw from the start hook is
     * reported too. It comes before onCompletion, so after a caught error completion sees a normal
     * end and only resets loading. Errors raised while handling an item stay inside the
     * collector's own try block.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        sourceFlow
            .onStart(AddressAddOnStart(onLoading, isBackgroundReq, baseViewModel))
            .catch(AddressAddOnError(onLoading, isBackgroundReq, baseViewModel, onError))
            .onCompletion(AddressAddOnCompletion(onLoading, isBackgroundReq, baseViewModel))
            .collect(AddressAddCollector(launchScope, onErrorDataTyped, onError, baseViewModel, vm))
    }
}
