/*
 * Builds the onStart handler for a rules request: it signals loading through onLoading when one is
 * given, otherwise it sets the shared loading state unless the request is a background one.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

fun <T> checkRulesOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
): suspend FlowCollector<CommonData<out T>>.() -> Unit = {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
