/*
 * Signals that a passenger-info load has started, preferring the caller's callback over the shared
 * loading state, which background requests leave untouched.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

 class PassengerInfoLoadingStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
     operator fun invoke() {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundReq.not()) {
            model._loadingState.value = true
        }
    }
}
