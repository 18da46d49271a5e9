/*
 * Builds the onStart block for the driver-marker route flow, which marks loading as started
 * through onLoading or, when that is null and the request is foreground, through the model's
 * loading state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import kotlinx.coroutines.flow.FlowCollector

internal fun driverMarkersLoadingStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
): suspend FlowCollector<CommonData<out GetDriverMarkerRoutesModel>>.() -> Unit =
    {
        onLoading?.invoke(true) ?: run { if (!isBackgroundReq) model._loadingState.value = true }
    }
