/*
 * Raises the loading indicator when the request starts, through onLoading if given, otherwise
 * through model._loadingState unless isBackgroundReq.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend fun maxVehicleDistanceOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
