/*
 * Handles a failure of the super-member info flow: it clears loading, turns the throwable into a
 * message and reports it to onError when given, else to the base view model's error state.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlowCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend fun run(collector: FlowCollector<*>, throwable: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // Without a callback, a background request leaves the shared loading flag untouched.
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }

        val errorMessage = when (throwable) {
            is Exception -> {
                // A constant mapped by the base view model wins; otherwise HTTP errors become the
                // fixed UNKNOWN_ERROR text and others use their own message, which may be null.
                baseViewModel.mapToErrorConstantOrNull(throwable)
                    ?: if (throwable is HttpException) {
                        "UNKNOWN_ERROR"
                    } else {
                        throwable.message
                    }
            }

            else -> {
                if (throwable is HttpException) {
                    "UNKNOWN_ERROR"
                } else {
                    throwable.message
                }
            }
        }

        if (onError != null) {
            onError.invoke(errorMessage)
        } else {
            baseViewModel._errorState.value = errorMessage
        }

    }
}
