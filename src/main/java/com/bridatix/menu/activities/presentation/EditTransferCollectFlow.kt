package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class EditTransferCollectFlow<T>(
    private val source: Flow<CommonData<T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: TransferDetailVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source
            .onStart(
                EditTransferOnStart(
                    onLoading = onLoading,
                    isBackgroundReq = isBackgroundReq,
                    viewModel = viewModel
                )
            )
            .catch(
                EditTransferOnError(
                    onLoading = onLoading,
                    viewModel = viewModel,
                    onError = onError,
                    isBackgroundReq = isBackgroundReq
                )
            )
            .onCompletion(
                EditTransferOnCompletion(
                    onLoading = onLoading,
                    isBackgroundReq = isBackgroundReq,
                    viewModel = viewModel
                )
            )
            .collect(
                EditTransferCollector(
                    scope = scope,
                    onError = onError,
                    viewModel = viewModel,
                    vm = vm
                )
            )
    }
}
