/*
 * Shows loading before the add-favourite request. onLoading takes priority; the shared state is
 * set only for explicit foreground requests.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StatusResponse>.addFavoriteDriverOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
){
    if(onLoading != null){
        onLoading(true)
    } else if(isBackgroundRequest == false){
        model._loadingState.value = true
    }
}
