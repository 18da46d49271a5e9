/*
 * Turns loading off when the flow ends, through onLoading if given, else the shared state unless
 * background.
 */
package com.bridatix.rider

fun RiderMainVM.customerHasRideOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (!isBackgroundReq) {
            _loadingState.value = false
        }
    }
}
