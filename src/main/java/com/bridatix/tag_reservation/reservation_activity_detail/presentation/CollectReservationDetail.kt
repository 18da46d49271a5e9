/*
 * Collects a reservation-detail flow with loading and error hooks attached. The onStart hook runs
 * before the source is collected, catch handles failures thrown upstream, and onCompletion runs
 * once the flow ends. Each emitted item goes to LoadReservationDetailCollector, which writes the
 * results into the view models.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T : ReservationDetailModel> CoroutineScope.collectReservationDetail(
    sourceFlow: Flow<CommonData<T>>,
    onLoading: ((Boolean?) -> Unit)?,
    isBackgroundReq: Boolean,
    baseVm: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: ReservationActivityDetailVM
) {
    // catch sits before onCompletion, so when it handles an upstream exception without rethrowing,
    // onCompletion receives a null cause. Failures thrown inside the collector are not caught
    // here, because catch only covers upstream stages.
    sourceFlow
        .onStart { loadReservationDetailOnStart(onLoading, isBackgroundReq, baseVm) }
        .catch { loadReservationDetailOnError(it, onLoading, baseVm, onError, isBackgroundReq) }
        .onCompletion { loadReservationDetailOnCompletion(it, onLoading, isBackgroundReq, baseVm) }
        .collect(
            LoadReservationDetailCollector(
                this@collectReservationDetail,
                onErrorDataTyped,
                onError,
                baseVm,
                vm
            )
        )
}
