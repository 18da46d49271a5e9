/*
 * Ends loading when the cancel flow finishes, whether normally or with an error; neither collector
 * nor cause is read.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class BookingRouteDemandCancelOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean?,
    private val model: BaseViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<StatusModel>, cause: Throwable?) {
        // The shared loading flag is reset only when no callback is given and isBackgroundReq is
        // exactly false; null leaves it unchanged.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundReq == false) {
                model._loadingState.value = false
            }
        }
    }
}
