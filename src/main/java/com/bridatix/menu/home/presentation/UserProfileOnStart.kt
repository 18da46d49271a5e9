/*
 * Signals the start of a user-profile flow by raising loading. It takes the flow's collector so it
 * can be called from an onStart block.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<ProfileModel>>) {
        // Since invoke returns Unit, run executes only when onLoading is null.
        onLoading?.invoke(true)
            ?: run {
                if (!isBackgroundReq) {
                    model._loadingState.value = true
                }
            }
    }
}
