/*
 * Handles a throwable from an unlock flow. It first clears loading by the same rules as the start
 * and completion steps. It then derives an error key and hands it to onError or to the view
 * model's error state.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TopCaseUnlockCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
        // prefer a mapped error constant, otherwise fall back to a generic key or the raw message
        val errorKey = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // For example, an HttpException that the mapper leaves unmapped becomes UNKNOWN_ERROR,
        // while a non-Exception throwable skips mapping and passes its message, which may be null.
        if (onError != null) {
            onError.invoke(errorKey)
        } else {
            model._errorState.value = errorKey
        }
    }
}
