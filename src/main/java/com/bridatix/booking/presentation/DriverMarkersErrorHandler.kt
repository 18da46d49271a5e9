/*
 * Builds the catch handler for the driver-marker route flow, which turns a failure into one
 * message and clears loading the same way the by-place collector does.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal fun driverMarkersErrorHandler(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<out GetDriverMarkerRoutesModel>>.(Throwable) -> Unit =
    { e ->
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
        val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(message) ?: run { model._errorState.value = message }
    }
