/*
 * Lowers loading when the landing flow ends, with or without a cause; background requests without
 * a callback leave shared loading untouched.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

class LandingCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
) {

    suspend operator fun invoke(e: Throwable?) {
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) baseVm._loadingState.value = false
    }
}
