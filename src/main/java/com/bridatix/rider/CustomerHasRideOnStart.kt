/*
 * Turns loading on when collection starts, through onLoading if given; background requests without
 * it show nothing.
 */
package com.bridatix.rider

fun RiderMainVM.customerHasRideOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        if (!isBackgroundReq) {
            _loadingState.value = true

        }
    }

}
