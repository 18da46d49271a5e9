/*
 * Handles a failed verify-user flow by ending the loading indication and reporting an error code.
 * Loading goes to onLoading when it is given, and otherwise to the model unless the request runs
 * in the background.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.VerifyUserModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class VerifyUserOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    operator fun invoke(collector: FlowCollector<CommonData<VerifyUserModel>>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) model._loadingState.value = false
        }
        // The model's mapping wins. If it gives nothing, an HttpException falls back to
        // UNKNOWN_ERROR and other throwables to their message.
        val errorCode = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) onError.invoke(errorCode) else model._errorState.value = errorCode
    }
}
