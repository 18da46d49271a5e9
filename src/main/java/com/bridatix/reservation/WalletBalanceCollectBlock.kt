/*
 * Runs the wallet balance flow to its end by chaining a start hook, error handling, a completion
 * hook and a collector around it. All four share the same callbacks and view model, so loading and
 * error reporting follow one route. The collector writes a successful balance into the
 * ReservationStartVM.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class WalletBalanceCollectBlock(
    private val flow: Flow<CommonData<WalletBalanceModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val reservationVm: ReservationStartVM
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow completes. The scope this block receives is passed on to the
     * collector.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart { WalletBalanceOnStart(onLoading, isBackgroundReq, baseViewModel)(this) }
            .catch {
                WalletBalanceErrorHandler(
                    onLoading,
                    baseViewModel,
                    onError,
                    isBackgroundReq
                )(this, it)
            }
            .onCompletion(
                WalletBalanceCompletionHandler(
                    onLoading,
                    isBackgroundReq,
                    baseViewModel
                )
            ).collect(
                WalletBalanceCollector(
                    scope,
                    onErrorDataTyped,
                    onError,
                    baseViewModel,
                    reservationVm
                )
            )
    }
}
