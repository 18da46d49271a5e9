/*
 * Hides the loading indicator when the passenger info flow completes. The onLoading callback takes
 * precedence; without it, background requests leave the shared loading state unchanged.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PassengerInfoCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(fc: FlowCollector<*>, e: Throwable?) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
