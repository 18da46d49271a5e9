/*
 * Extends a wallet-balance flow so that loading is shown before upstream collection begins,
 * through onLoading when given, otherwise in the model state for non-background requests; it never
 * turns loading off.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal fun Flow<CommonData<WalletBalanceModel>>.fetchWalletBalanceOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) = this.onStart {
    // Emit loading state to the view model
    onLoading?.invoke(true) ?: run {
        if (isBackgroundReq.not()) model._loadingState.value = true
    }
}
