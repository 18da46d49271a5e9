/*
 * Runs one collection of a super-member info flow, splitting its lifecycle across four helpers:
 * the start step raises loading, the catch step reports an upstream failure, the completion step
 * lowers loading, and the collector handles each response. All helpers share the same callbacks
 * and fall back to base view model state when a callback is null.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlow(
    private val thisCollectFlow: Flow<CommonData<MartiSubsListModelResponse>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: SuperMemberPackageDetailVM,
) {
    suspend fun run(scope: CoroutineScope) {
        // Order matters: catch sits after onStart, so it also handles failures from the start
        // step, and onCompletion sits after catch, so loading is cleared on success, failure or
        // cancellation. Exceptions thrown inside the collector are not seen by catch.
        thisCollectFlow
            .onStart {
                SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlowStart(
                    onLoading,
                    isBackgroundReq,
                    baseViewModel
                ).run()
            }
            .catch { throwable ->
                SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlowCatch(
                    onLoading,
                    baseViewModel,
                    onError,
                    isBackgroundReq
                ).run(this, throwable)
            }
            .onCompletion {
                SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlowFinally(
                    onLoading,
                    isBackgroundReq,
                    baseViewModel
                ).run()
            }
            .collect(
                SuperMemberPackageDetailVMGetSuperMemberInfoCollector(
                    scope,
                    onErrorDataTyped,
                    onError,
                    baseViewModel,
                    vm
                )
            )
    }
}
