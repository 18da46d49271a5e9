/*
 * Collects a flow of claimable-campaign responses, reports loading and errors, and adds
 * language-specific detail to each campaign before publishing the list to the view model. Loading
 * goes to the onLoading callback when one is given. Otherwise it goes to the model's loading
 * state, but only when isBackgroundRequest is exactly false. Upstream failures are turned into a
 * message in catch, and onCompletion then clears loading again. Each emitted response is handled
 * in emit, where campaigns with a detail path get a lookup and the processed list replaces
 * _claimableCampaignFlow's value.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.getLanguageSpecificDetail
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException

/**
 * Implements a suspend function of CoroutineScope so it can be passed as a scoped block; invoke
 * never uses the scope argument.
 */
class ClaimableCampaignCollectBlock(
    private val flow: Flow<ClaimableCampaignsResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: SuperMemberPackageDetailVM
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart { 
            if (onLoading != null) {
                onLoading(true)
            } else {
                // A null isBackgroundRequest counts like true here, so the shared loading state is
                // left alone.
                if (isBackgroundRequest == false) {
                    model._loadingState.value = true
                }
            }
        }.catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }
            // Exceptions are first passed to mapToErrorConstantOrNull; only when that yields null
            // does an HttpException become "UNKNOWN_ERROR" and anything else fall back to its
            // message. Other Throwables skip the mapping.
            val errorMessage = if (e is Exception) {
                model.mapToErrorConstantOrNull(e) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            } else {
                if (e is HttpException) "UNKNOWN_ERROR" else e.message
            }
            
            if (onError != null) {
                onError(errorMessage)
            } else {
                model._errorState.value = errorMessage
            }
        }.onCompletion { 
            // This stage sits after catch, so it also runs after a handled failure, and loading is
            // cleared a second time then.
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundRequest == false) {
                    model._loadingState.value = false
                }
            }
        }.collect(object : FlowCollector<ClaimableCampaignsResponse> {
            override suspend fun emit(value: ClaimableCampaignsResponse) {
                try {
                    // Report an unsuccessful backend response
                    if (value is BaseResponse) {
                        // A null isSuccess is not treated as a failure. After reporting,
                        // processing still continues with whatever data came back.
                        if (value.isSuccess == false) {
                            val errorMessage = value.message ?: "UNKNOWN_ERROR"
                            model.logBackendError(errorMessage, value.ep)
                            // Unlike the other error paths, there is no fallback to the model's
                            // error state when onError is null.
                            onError?.invoke(errorMessage)
                        }
                    }

                    // Process the response data
                    val items = value.data.orEmpty()
                    val processed = items.map { item ->
                        if (item.detailFilePath.isNotBlank()) {
                            // A failed detail lookup falls back to an empty list
                            val list = try {
                                // Only the last path segment is sent, so "a/b/c.json" becomes
                                // "c.json", and only the first emission of the lookup flow is
                                // used.
                                viewModel.getRiderCampaignDetailUseCase(item.detailFilePath.substringAfterLast("/"))
                                    .firstOrNull() ?: emptyList()
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so it isn't swallowed as a failed
                                // lookup.
                                throw e
                            } catch (e: Exception) {
                                emptyList()
                            }
                            // The language is read once per campaign with a detail path, and falls
                            // back to the device locale's language code.
                            val language = 
                                viewModel.preferencesManager.getLanguage() ?: Locale.getDefault().language

                            val languageSpecificDetail = list.getLanguageSpecificDetail(language)
                            // When no detail matches the language, all four detail fields are set
                            // to null.
                            item.copy(
                                detailLang = languageSpecificDetail?.lang,
                                detailImageUrl = languageSpecificDetail?.image,
                                detailTitle = languageSpecificDetail?.title,
                                detailDescription = languageSpecificDetail?.detail
                            )
                        } else {
                            item
                        }
                    }
                    // The list is published only after every item is processed; an exception in
                    // any lookup step outside the inner try leaves the previous value in place.
                    viewModel._claimableCampaignFlow.value = processed
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Handle specific exceptions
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
                            // Every status branch sets "UNKNOWN_ERROR", so a 404, a 502 or a 302
                            // all end with the same message.
                            when (e.code()) {
                                502 -> {
                                    model._errorState.value = "UNKNOWN_ERROR"
                                }
                                in 500..599 -> {
                                    model._errorState.value = "UNKNOWN_ERROR"
                                }
                                in 400..499 -> {
                                    model._errorState.value = "UNKNOWN_ERROR"
                                }
                                else -> {
                                    model._errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                        }
                        else -> {
                            // Only these unlisted exceptions go to onError first; the specific
                            // cases above always write the model's error state.
                            if (onError != null) {
                                onError.invoke(e.message)
                            } else {
                                model._errorState.value = e.message
                            }
                        }
                    }
                }
            }
        })
    }
}
