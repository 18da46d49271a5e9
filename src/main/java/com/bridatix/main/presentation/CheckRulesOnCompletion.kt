/*
 * Builds the onCompletion handler for a rules request: it ends loading through onLoading when one
 * is given, otherwise it clears the shared loading state unless the request runs in the
 * background.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

fun <T> checkRulesOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
): suspend FlowCollector<CommonData<out T>>.(Throwable?) -> Unit = { cause: Throwable? ->
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
