package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T : Any> Flow<T>.collectInitFlow(
    scope: CoroutineScope,
    vm: DrivePreferencesBottomSheetVM,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    isBackgroundRequest: Boolean? = null,
    model: BaseViewModel,
) {

    // catch sits after onStart, so it also handles failures thrown from onStart. onCompletion is
    // placed last, so it also runs after collector exceptions.
    onStart(initOnStart(onLoading,isBackgroundRequest,model))
        .catch(initCatch(onLoading,model,onError,isBackgroundRequest))
        .onCompletion(initOnCompletion(onLoading,isBackgroundRequest,model))
        .collect (initCollector(model,onError,scope,vm))
}
