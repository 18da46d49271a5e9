/*
 * Turns loading on for a purchase request through onLoading if given, else through the shared
 * flag, but only when isBackgroundRequest is false.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal class TripVMPurchaseLoadingStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    fun run() {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
