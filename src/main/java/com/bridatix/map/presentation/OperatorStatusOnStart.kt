/*
 * Shows loading as the status flow starts, through onLoading if given, else through the base view
 * model unless the request is a background one.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal class OperatorStatusOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    fun run() {
        if (onLoading != null) onLoading(true)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = true
    }
}
