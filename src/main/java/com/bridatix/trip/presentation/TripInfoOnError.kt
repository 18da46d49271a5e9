/*
 * Handles a trip-info flow failure. It clears loading by the same rule as TripInfoOnStart, then
 * sends one mapped error string to onError if that is given, otherwise to _errorState.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse

import java.lang.Exception

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class TripInfoOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) : suspend (FlowCollector<TripInfoResponse>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<TripInfoResponse>, e: Throwable) {
        when {
            onLoading != null -> onLoading.invoke(false)
            isBackgroundRequest == false -> model._loadingState.value = false
        }
        // mapToErrorConstantOrNull is tried first. Only if it yields null, or e is not an
        // Exception, does an HttpException become UNKNOWN_ERROR and anything else fall back to its
        // message, which may be null.
        val mappedErrorState =
            (e as? Exception)?.let { exc -> model.mapToErrorConstantOrNull(exc) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        when {
            onError != null -> onError.invoke(mappedErrorState)
            else -> {
                model._errorState.value = mappedErrorState
            }
        }
    }

}
