/*
 * Handles an exception from the upstream preferences flow. It clears the loading signal and
 * reports an error code through onError, or through the shared error state when onError is absent.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AutoTopUpModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class UpdateTopupPreferencesOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<AutoTopUpModel>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) viewModel._loadingState.value = false
        }

        // Mapping is tried first. If it yields null, an HttpException becomes UNKNOWN_ERROR and
        // anything else passes its message through, which may itself be null; an unmapped
        // IOException, for example, passes its own message.
        val errorCode = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException)
                "UNKNOWN_ERROR"
            else
                e.message

        onError?.invoke(errorCode) ?: run {
            viewModel._errorState.value = errorCode
        }
    }
}
