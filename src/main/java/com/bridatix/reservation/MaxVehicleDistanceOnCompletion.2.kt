/*
 * Clears the loading indicator when the request finishes, through onLoading if given, otherwise
 * through model._loadingState unless isBackgroundReq.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend fun maxVehicleDistanceOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
}
