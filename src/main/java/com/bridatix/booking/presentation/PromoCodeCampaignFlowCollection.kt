/*
 * Wraps a campaign flow with loading and error handling, then hands each emitted value to
 * PromoCodeCampaignCollector. The loading flag goes to onLoading when it is supplied, otherwise to
 * the base view model's loading state unless the request is a background one. Upstream exceptions
 * are mapped to an error string and sent to onError or the error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class PromoCodeCampaignFlowCollection<T>(
    private val flow: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val tripConfirmVM: TripConfirmVM,
    private val selectedVehicleTypeId: Int?
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseViewModel._loadingState.value = true }.catch { e ->
            if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false
            // Throwables that are not Exceptions skip the mapper. An HttpException the mapper
            // cannot place becomes UNKNOWN_ERROR, and anything else uses its own message, which
            // may be null.
            val error = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(error) else baseViewModel._errorState.value = error
        }.onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false }.collect(
            PromoCodeCampaignCollector<T>(
                scope,
                onErrorDataTyped,
                onError,
                baseViewModel,
                tripConfirmVM,
                selectedVehicleTypeId
            )
        )
    }
}
