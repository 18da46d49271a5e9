/*
 * Turns loading off through onLoading if given, else clears the shared flag, but only when
 * isBackgroundRequest is false.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal class TripVMPurchaseLoadingStop(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    fun run() {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }
}
