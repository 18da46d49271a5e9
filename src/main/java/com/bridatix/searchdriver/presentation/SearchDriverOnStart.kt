/*
 * Turns loading on when a search-driver flow starts, via onLoading when given, otherwise via the
 * shared _loadingState unless the request runs in the background; this mirrors how
 * SearchDriverOnError turns it off.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.flow.FlowCollector

class SearchDriverOnStart(
    private val onLoading: ((isLoading: Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<SearchDriverModel?>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
