/*
 * Signals the start of loading: it calls onLoading(true) when given, and otherwise sets model's
 * loading state only for a request where isBackgroundRequest is false.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

fun BaseViewModel.saveAndEmitResultOnStart(
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = null,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = true
    }
}
