/*
 * Collects the last-completed-trip response in the view model's scope. Loading goes to onLoading
 * when it is given, otherwise to the shared loading state unless isBackgroundReq is true. A
 * successful response with data is published to _getLastCompletedTripFlow, and when reviewType is
 * -1 the ongoing campaigns for that trip id are loaded. A failed response goes first to
 * onErrorDataTyped, then to onError or the shared error state, and is logged with its ep value.
 */
package com.bridatix.review.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import retrofit2.HttpException

fun TripEndReviewVM.getLastCompletedTripCollectFlow(
    flow: Flow<CommonData<GetLastCompletedTripModel>>,
    onLoading: ((isLoading: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((msg: String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (GetLastCompletedTripModel?) -> Unit)? = null,
) {
    viewModelScope.launch {
        flow
            .onStart {
                // invoke returns Unit, which is never null, so the run block executes only when
                // onLoading is null.
                onLoading?.invoke(true) ?: run {
                    if (!isBackgroundReq) {
                        baseViewModel._loadingState.value = true
                    }
                }
            }
            .catch {
                onLoading?.invoke(false) ?: run {
                    if (!isBackgroundReq) {
                        baseViewModel._loadingState.value = false
                    }
                }

                // Known error constant first, otherwise a generic code for HTTP errors or the raw message
                val errorMsg = (it as? Exception)?.let { e -> baseViewModel.mapToErrorConstantOrNull(e) }
                    ?: if (it is HttpException) {
                        "UNKNOWN_ERROR"
                    } else {
                        it.message
                    }
                if (onError != null) onError(errorMsg) else baseViewModel._errorState.value = errorMsg
            }
            .onCompletion {
                onLoading?.invoke(false) ?: run {
                    if (!isBackgroundReq) {
                        baseViewModel._loadingState.value = false
                    }
                }
            }
            .collect {
                try {
                    // isSuccess is compared to true, so a null flag takes the failure branch just
                    // as false does.
                    if (it.isSuccess == true) {
                        val data = it.data
                        if (data != null) {
                            _getLastCompletedTripFlow.value = data
                            // The trip id is checked before the call, so loadOngoingCampaigns only
                            // ever receives a non-null id; any reviewType other than -1 skips
                            // campaign loading.
                            if(reviewType == -1 && data.id!=null){
                                loadOngoingCampaigns(data.id!!)
                            }
                        } else baseViewModel._errorState.value = "Bir hata oluştu"
                    } else {
                        // onErrorDataTyped receives whatever data came with the failed response,
                        // which may be null. The backend error is logged whether or not onError is
                        // set.
                        onErrorDataTyped?.invoke(it.data)
                        if (onError != null) onError(it.message) else baseViewModel._errorState.value = it.message
                        baseViewModel.logBackendError(it.message, it.ep)
                    }
                } catch (e: Exception) {
                    onError?.invoke(e.message) ?: run {
                        baseViewModel._errorState.value = e.message
                    }
                }
            }
    }
}
