/*
 * Hides loading after an upstream failure, then reports a mapped error message to onError or, when
 * that is null, to the shared error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<StatusResponse>.addFavoriteDriverOnError(
    e:Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
){
    if(onLoading != null){
        onLoading(false)
    } else if(isBackgroundRequest == false){
        model._loadingState.value = false
    }
    // Non-Exception throwables skip the model's mapping. When the mapping yields null,
    // HttpException becomes UNKNOWN_ERROR and anything else keeps its raw message.
    val errorMessage: String? = (e as? Exception)?.let { ex ->
        model.mapToErrorConstantOrNull(ex)
    } ?: if (e is HttpException) {
        "UNKNOWN_ERROR"
    } else {
        e.message
    }

    if(onError != null) {
        onError(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
