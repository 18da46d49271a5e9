/*
 * Ends loading for the moped request once its flow completes, whatever the outcome.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

internal class RiderRequestMopedOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<CommonData<Boolean>>,
        exception: Throwable?
    ) {
        // A caller-supplied onLoading takes precedence. Otherwise the shared loading state is
        // cleared only for foreground requests, so background requests never touch it.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
    }
}
