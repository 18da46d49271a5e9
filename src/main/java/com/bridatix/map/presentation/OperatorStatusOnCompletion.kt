/*
 * Hides loading once the status flow ends, including after a handled error; a background request
 * without onLoading leaves the shared loading state untouched.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal class OperatorStatusOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    fun run() {
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false
    }
}
