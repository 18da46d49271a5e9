/*
 * Handles a throwable from upstream of the ride end flow: it clears loading, then builds an error
 * string for onError or else the shared error state. An Exception uses mapToErrorConstantOrNull's
 * result when not null; otherwise an HttpException gives UNKNOWN_ERROR and any other throwable,
 * including non-Exception errors, gives its message.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Error action of the ride end flow: hides the loading state and reports the mapped error.
 */
internal fun BaseViewModel.rideEndRequestOnError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<EndRideModel>>.(Throwable) -> Unit = { e ->
            if (onLoading != null)
                onLoading?.invoke(false)
            else if(!isBackgroundReq) {
                _loadingState.value = false
            }

            val errorResId = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

            if (onError != null)
                onError(errorResId)
            else
                _errorState.value = errorResId
        }
