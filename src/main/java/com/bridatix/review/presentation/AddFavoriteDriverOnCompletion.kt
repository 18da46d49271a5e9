/*
 * Hides loading when the add-favourite flow ends. The caller's onLoading wins; otherwise the
 * shared state is reset only when isBackgroundRequest is explicitly false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StatusResponse>.addFavoriteDriverOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
){
    if(onLoading != null){
        onLoading(false)
    } else if(isBackgroundRequest == false){
        model._loadingState.value = false
    }
}
