/*
 * Handles each emitted campaign response: a failed BaseResponse is logged and reported, then only
 * campaigns with a non-blank detailFilePath are handed to vm for analytics and merging. Any
 * exception along the way is turned into an error constant on model._errorState or passed to
 * onError, including the cast failure when the value is not a CampaignListResponse.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignListModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class CampaignsCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: MainVM
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            // A failed response is logged and reported, but processing still continues, so its
            // data, or an empty list when the data is null, is passed on.
            if (value is BaseResponse && value.isSuccess == false) {
                val message = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(message, value.ep)
                onError?.invoke(message)
            }
            // Only campaigns that have a detail file are kept
            val list: List<CampaignListModel> = ((value as CampaignListResponse).data ?: emptyList())
                .filter { !it.detailFilePath.isNullOrBlank() }
            // Analytics is updated before the merge, and both use the same filtered list.
            vm.updateMidasCampaignAnalytics(list)
            vm.loadPassengerCampaignsAndMerge(list)
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    val code = e.code()
                    // Every status branch sets the same UNKNOWN_ERROR constant, so a 404 and a
                    // 503, for example, look alike.
                    when {
                        code == 502 -> model._errorState.value = "UNKNOWN_ERROR"
                        code in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        code in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
    }
}
