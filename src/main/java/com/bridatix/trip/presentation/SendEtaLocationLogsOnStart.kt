package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

/** Callback varsa onu çağır, yoksa arka plan isteği değilse loading state'i set et. */
internal fun sendEtaLocationLogsOnStart(
    onLoading: ((loading: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // Background requests without a callback show no loading; a given callback decides alone.
    onLoading?.invoke(true)
        ?: run {
            if (!isBackgroundReq)
                model._loadingState.value =
                    true
        }
}
