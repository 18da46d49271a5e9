package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

/** Loading kapatılır: callback varsa o çağrılır, yoksa arka plan isteği değilse `_loadingState` false yapılır. */
internal fun sendEtaLocationLogsOnCompletion(
    onLoading: ((loading: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // With a callback, _loadingState is never touched, even for foreground requests.
    onLoading?.invoke(false)
        ?: run {
            if (!isBackgroundReq)
                model._loadingState.value =
                    false
        }
}
