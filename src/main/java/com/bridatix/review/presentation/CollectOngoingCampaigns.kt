/*
 * Collects a passenger-campaigns flow and maps successful data into the ongoing campaigns state of
 * TripEndReviewVM. Loading and error signals go to the optional callbacks when given, or otherwise
 * to the BaseViewModel's states. The model's loading state is touched only when
 * isBackgroundRequest is explicitly false. Upstream exceptions are handled in catch, while
 * exceptions thrown during mapping are handled inside collect.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignsResponse
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun CoroutineScope.collectOngoingCampaigns(
    flow: Flow<GetPassengerCampaignsResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: TripEndReviewVM,
) {
    // Runs before the upstream emits; with no callback and isBackgroundRequest null or true, no
    // loading signal is sent.
    flow.onStart {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }.catch { e ->
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
        // Only Exception subclasses are mapped to an error constant; any other Throwable goes
        // straight to the fallback.
        val errorConstant = (e as? Exception)?.let {
            model.mapToErrorConstantOrNull(it)
        }
        // If mapping returns null, an HttpException yields "UNKNOWN_ERROR", while any other
        // exception yields its own message, which may be null.
        val fallbackMessage = errorConstant
            ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }
        if (onError != null) {
            onError.invoke(fallbackMessage)
        } else {
            model._errorState.value = fallbackMessage
        }
    }.onCompletion {
        // This also runs after catch has handled a failure, so the loading-off signal is then sent
        // twice.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }.collect {
        try {
            // A failed BaseResponse reports its message, or "UNKNOWN_ERROR", and logs it with its
            // ep, then falls through so the list is cleared below.
            if (it is BaseResponse && it.isSuccess == false) {
                val errorEp = it.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorEp, it.ep)
                if (onError != null) {
                    onError.invoke(errorEp)
                } else {
                    model._errorState.value = errorEp
                }
            }
            // Only isSuccess == true fills the list; false or null empties it, so earlier
            // campaigns are not kept after a failed response.
            if (it.isSuccess == true) {
                // Null data becomes an empty list; each item keeps its own fields, with source
                // TAG, claim status NOT_APPLICABLE and fixed defaults for the rest.
                vm._ongoingCampaigns.value = (it.data ?: emptyList())
                    .map { item ->
                        CampaignAdapterModel(
                            item.campaignId,
                            item.name,
                            item.subtitle,
                            item.description,
                            item.imageUrl,
                            item.startDate,
                            item.endDate,
                            CampaignSource.TAG,
                            item.steps,
                            item.usageCount,
                            item.usagePeriodCount,
                            ClaimStatusType.NOT_APPLICABLE,
                            0,
                            0,
                            0,
                            "",
                            0,
                            null
                        )
                    }
            } else {
                vm._ongoingCampaigns.value = emptyList()
            }
        } catch (e: Exception) {
            // Timeout, protocol, EOF and HTTP errors always go to the model's error state, even
            // when onError is given; only other exceptions use the callback.
            when (e) {
                is TimeoutException -> {
                    model._errorState.value = "TIME_OUT"
                }

                is ProtocolException -> {
                    model._errorState.value = "TRY_AGAIN"
                }

                is EOFException -> {
                    model._errorState.value = "ERROR_EOFE"
                }

                is HttpException -> {
                    val code = e.code()
                    // Every branch sets the same value, so codes such as 404 and 503 give the same
                    // result.
                    when (code) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"

                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"

                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"

                        else -> model._errorState.value = "UNKNOWN_ERROR"

                    }
                }

                else -> {
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
