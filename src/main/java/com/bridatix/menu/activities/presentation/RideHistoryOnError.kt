/*
 * Handles a ride history flow failure and takes the arguments of a catch action. It first switches
 * loading off, then builds a message. It uses the mapped error constant if there is one, else
 * "UNKNOWN_ERROR" for an HttpException or the Throwable's own message.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

private class RideHistoryOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(collector: FlowCollector<List<RideModel>>, t: Throwable) {
        if (onLoading != null) {
            onLoading(false)
        } else {
            if (isBackgroundRequest == false) model._loadingState.value = false
        }
        // A Throwable that is not an Exception skips the mapping.
        val errorCode = (t as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        val errorMessage = errorCode ?: if (t is HttpException) "UNKNOWN_ERROR" else t.message
        if (onError != null) {
            onError(errorMessage)
        } else {
            model._errorState.value = errorMessage
        }
    }
}
