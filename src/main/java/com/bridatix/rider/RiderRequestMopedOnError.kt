/*
 * Reports a throwable from upstream of the moped request flow. Loading is cleared through
 * onLoading when given, else through the shared state for foreground requests only. The error
 * string is mapToErrorConstantOrNull's non-null result, else UNKNOWN_ERROR for an HttpException,
 * else the throwable's message.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Error action of the moped request flow: hides the loading state and reports the mapped error.
 */
internal fun BaseViewModel.riderRequestMopedOnError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<Boolean>>.(Throwable) -> Unit = { e ->
            if (onLoading != null)
                onLoading?.invoke(false)
            else if(!isBackgroundReq) {
                _loadingState.value = false
            }

            val errorResId = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

            if (onError != null)
                onError(errorResId)
            else
                _errorState.value = errorResId
        }
