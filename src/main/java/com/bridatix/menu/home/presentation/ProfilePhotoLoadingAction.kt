/*
 * Signals the start of a profile photo load. It calls the given loading callback, or, when none is
 * passed and the request is not a background one, sets the view model's shared loading state to
 * true.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfilePhotoDataModel
import kotlinx.coroutines.flow.FlowCollector

class ProfilePhotoLoadingAction(
    private val onLoading: ((isLoading: Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<ProfilePhotoDataModel>>) {
        return onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) model._loadingState.value = true
        }
    }
}
