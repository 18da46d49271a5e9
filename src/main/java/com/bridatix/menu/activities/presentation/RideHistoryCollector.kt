/*
 * Collects ride history values, turns each ride list into activity adapter models sorted newest
 * first, and publishes them in vm._activityList. A BaseResponse with isSuccess false is logged and
 * routed to onError instead. Exceptions raised while handling a value are mapped to error strings
 * here, because catch operators placed upstream of a collector do not see them.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class RideHistoryCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: ActivityVM
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        try {
            val base = value as? BaseResponse
            // A failure response is logged, but when onError is null no error state is set.
            if (base != null && base.isSuccess == false) {
                val errorMessage = base.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorMessage, base.ep)
                onError?.invoke(errorMessage)
                return
            }
            // The cast does not check element types, so a wrong element fails only inside map, as
            // a ClassCastException caught below.
            @Suppress("UNCHECKED_CAST")
            val list = (value as List<RideModel>).map { it.toActivityAdapterModel() }
            // For example, start dates 1, 3 and 2 are stored in the order 3, 2, 1.
            vm._activityList.value = list.sortedByDescending { it.startDate }
            // _isLoading is cleared only on this success path.
            vm._isLoading.value = false
        } catch (t: Exception) {
            // Only the final branch falls back to onError; the typed cases always write
            // _errorState.
            when (t) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> when (t.code()) {
                    502 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                    else -> model._errorState.value = "UNKNOWN_ERROR"
                }
                else -> {
                    if (onError != null) {
                        onError(t.message)
                    } else {
                        model._errorState.value = t.message
                    }
                }
            }
        }
    }
}
