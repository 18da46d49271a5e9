/*
 * Shows the loading indicator when the passenger init flow starts. The onLoading callback wins
 * when present. Otherwise the view model's loading state is set only when isBackgroundRequest is
 * exactly false, so null behaves like a background request.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PassengerInitStartHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(fc: FlowCollector<StatusResponse>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }
}
