/*
 * Runs one auto-renew request flow of BaseResponse values to completion and wraps it in the shared
 * loading and error handling. The OnStart helper raises loading before upstream work begins. The
 * OnError helper handles upstream failures, and the OnCompletion helper lowers loading at the end.
 * Each emitted response goes to the Collector.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SuperMemberPackageDetailVMAutoRenewCollect(
    private val thisCollectBaseFlow :Flow<BaseResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model:BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: SuperMemberPackageDetailVM
) {
    /**
     * Suspends until the flow ends. Operator order matters: catch sees only upstream exceptions,
     * so failures raised inside the collector are left to the collector's own try block.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        thisCollectBaseFlow
            .onStart {
               SuperMemberPackageDetailVMAutoRenewOnStart(
                   onLoading,
                   isBackgroundRequest,
                   model
               ).invoke(this)
            }
            .catch {
                SuperMemberPackageDetailVMAutoRenewOnError(
                    onLoading,
                    model,
                    onError,
                    isBackgroundRequest
                ).invoke(this, it)
            }
            .onCompletion {
                SuperMemberPackageDetailVMAutoRenewOnCompletion(
                    onLoading,
                    isBackgroundRequest,
                    model
                ).invoke(
                    this,
                    it
                )
            }
            .collect(SuperMemberPackageDetailVMAutoRenewCollector(
                model, onError, scope, vm
            ))
    }

}
