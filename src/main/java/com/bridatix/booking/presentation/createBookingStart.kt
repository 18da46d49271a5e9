/*
 * Switches loading on as the booking flow starts, through onLoading when supplied.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

import kotlinx.coroutines.flow.FlowCollector

/** Mirrors `.onStart` — turns loading on. */
internal suspend fun createBookingStart(
    collector: FlowCollector<CommonData<BookingModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // A supplied onLoading always wins, and loadingState is touched only for foreground requests,
    // so a background request with no callback shows no loading.
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
