/*
 * Signals that loading has started, using the callback when it is present and otherwise the shared
 * state, but only for explicitly non-background requests.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

public fun signalLoadingStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    when {
        onLoading != null -> {
            onLoading.invoke(true)
        }
        isBackgroundRequest == false -> {
            model._loadingState.value = true
        }
    }
}
