/*
 * Turns a failure of a sign-agreements flow into a cleared loading indicator and a reported error
 * message, following the same steps as the super-member catch handler.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SuperMemberPackageDetailVMSignAgreementsCollectBaseFlowCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend fun run(collector: FlowCollector<BaseResponse>, throwable: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // The background flag is nullable here: only an explicit false clears the shared
            // loading state, so null behaves like a background request.
            if (isBackgroundRequest == false) {
                baseViewModel._loadingState.value = false
            }
        }
        val errorMessage = when (throwable) {
            is Exception -> {
                // A constant mapped by the base view model wins; otherwise HTTP errors become
                // UNKNOWN_ERROR and others keep their possibly null message.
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
