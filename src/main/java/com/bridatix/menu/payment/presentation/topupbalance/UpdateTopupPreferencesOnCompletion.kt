/*
 * Clears the loading signal when the preferences flow ends, whether it finished normally, failed
 * or was cancelled, since the cause is ignored. The onLoading callback takes priority over the
 * shared state, and background requests leave the shared state alone.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AutoTopUpModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateTopupPreferencesOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<AutoTopUpModel>>, cause: Throwable?) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) viewModel._loadingState.value = false
        }
    }
}
