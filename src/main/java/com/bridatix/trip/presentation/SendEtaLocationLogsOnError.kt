/*
 * Ends loading for a failed ETA/location log request and reports the failure as one readable
 * message, either to onError or to the model's error state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

/**
 * Loading kapatılır ve hata okunur hale getirilir: `mapToErrorConstantOrNull` eşleşirse
 * onu döndür, yoksa `HttpException` için `UNKNOWN_ERROR`, değilse ham mesaj.
 */
internal fun sendEtaLocationLogsOnError(
    onLoading: ((loading: Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((errorMessage: String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable,
) {
    onLoading?.invoke(false)
        ?: run {
            if (!isBackgroundReq)
                model._loadingState.value =
                    false
        }

    val readableError =
        when (e) {
            is Exception -> {
                // The mapping takes priority, and UNKNOWN_ERROR is used only when it yields null
                // for an HttpException. Otherwise the exception's own message is used, and that
                // message may be null.
                model.mapToErrorConstantOrNull(e) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            }
            else -> {
                // Throwables that are not Exceptions skip the mapping entirely.
                e.message
            }
        }

    onError?.invoke(readableError) ?: run { model._errorState.value = readableError }
}
