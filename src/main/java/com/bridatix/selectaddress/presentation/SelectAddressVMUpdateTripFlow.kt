package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SelectAddressVMUpdateTripFlow<T>(
    private val source: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val vm: SelectAddressVM
) {
    /**
     * catch only handles exceptions thrown by source and onStart, not by the collector.
     * onCompletion runs after catch, so loading is ended on success and on failure.
     */
    suspend fun run(scope: CoroutineScope) {
        source
            .onStart { UpdateTripOnStart(onLoading, isBackgroundReq, viewModel).invoke(this) }
            .catch { UpdateTripOnError(onLoading, viewModel, onError, isBackgroundReq).invoke(this, it) }
            .onCompletion { UpdateTripOnCompletion(onLoading, isBackgroundReq, viewModel).invoke(this, it) }
            .collect(
                SelectAddressVMUpdateTripCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    viewModel = viewModel,
                    vm = vm
                )
            )
    }
}
