/*
 * Collects a flow of untyped results in the view model's scope, and turns its start, failure and
 * end into loading updates and each item into an onSuccess call. Loading goes to onLoading when it
 * is given; otherwise it goes to the shared loading state of baseViewModel, unless
 * isBackgroundRequest is true. Upstream failures and exceptions thrown by onSuccess both become a
 * message, which goes to onError or, when onError is null, to the shared error state.
 */
package com.bridatix.review.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import retrofit2.HttpException

fun TripEndReviewVM.addFavoriteDriverCollectBaseFlow(
    flow: Flow<Any>,
    onLoading: ((isLoading: Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((msg: String?) -> Unit)? = null,
    onSuccess: suspend (Any) -> Unit,
) {
    viewModelScope.launch {
        flow
            .onStart {
                onLoading?.invoke(true)
                // A null isBackgroundRequest counts as a foreground request, because only true
                // skips the shared loading state.
                if (onLoading == null && isBackgroundRequest != true) {
                    baseViewModel._loadingState.value = true
                }
            }
            .catch {
                onLoading?.invoke(false)

                if (onLoading == null && isBackgroundRequest != true) {
                    baseViewModel._loadingState.value = false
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
                onLoading?.invoke(false)
                if (onLoading == null && isBackgroundRequest != true) {
                    baseViewModel._loadingState.value = false
                }
            }
            .collect {
                // The catch operator above only sees upstream failures, so exceptions thrown by
                // onSuccess are handled here. When onError is set, invoke returns Unit and not
                // null, so the shared error state is left alone.
                try {
                    onSuccess(it)
                } catch (e: Exception) {
                    onError?.invoke(e.message) ?: run {
                        baseViewModel._errorState.value = e.message
                    }
                }
            }
    }
}
