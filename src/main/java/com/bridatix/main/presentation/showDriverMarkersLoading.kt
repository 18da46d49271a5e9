/*
 * Turns loading on through the callback if given; background requests without one change no shared
 * state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun showDriverMarkersLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    vm: BaseViewModel
) {
    when {
        onLoading != null -> onLoading(true)
        !isBackgroundReq -> vm._loadingState.value = true
    }
}
