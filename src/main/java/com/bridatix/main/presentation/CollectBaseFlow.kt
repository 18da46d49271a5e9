/*
 * Collects a campaign response flow, drives loading and error state, and turns each response into
 * campaign adapter models published on MainVM. Loading goes to onLoading when it is given, and
 * otherwise to the view model's loading state, but only for foreground requests. When rider flows
 * are given, the general models are merged with their latest lists by a collector launched in
 * viewModelScope. That collector is tracked per MainVM, so each new response cancels the previous
 * one. Upstream errors are handled in catch, while exceptions thrown while processing a response
 * are mapped to error keys inside collect.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignsResponse
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds at most one live rider collector per MainVM; weak keys let an entry drop once its view
 * model is no longer referenced.
 */
private val riderCollectorJobs: MutableMap<MainVM, Job> = Collections.synchronizedMap(WeakHashMap())

internal suspend inline fun CoroutineScope.collectBaseFlow(
    flow: Flow<GetPassengerCampaignsResponse>,
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    viewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
    vm: MainVM,
    riderAdapterFlows: List<Flow<List<CampaignAdapterModel>>>
) {
    flow
    .onStart {
        // The fallback runs only when onLoading is null, since invoking a non-null callback yields
        // Unit rather than null.
        onLoading?.invoke(true) ?: run{
            if (isBackgroundRequest == false) viewModel._loadingState.value = true
        }
    }

    .catch { error ->
        onLoading?.invoke(false) ?: run{
            if (isBackgroundRequest == false) viewModel._loadingState.value = false
        }
        // Falls back to a generic constant or the raw message when no error constant is mapped
        val errorId: String? = (error as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
        onError?.invoke(errorId) ?: run {
            viewModel._errorState.value = errorId
        }
    }
    .onCompletion {
        // Also runs after catch has handled an error, so loading-off can be reported twice for one
        // failed request.
        onLoading?.invoke(false) ?: run{
            if (isBackgroundRequest == false) viewModel._loadingState.value = false
        }
    }
    .collect { response ->
        try {
            val rawResponse = response as? BaseResponse
            // A null isSuccess does not count as failure. A failed response is logged and passed
            // to onError, but processing continues, so its data is still published.
            if (rawResponse != null && rawResponse.isSuccess == false) {
                val errorConstant = rawResponse.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(
                    errorConstant,
                    rawResponse.ep
                )
                onError?.invoke(errorConstant)
            }
            // Null data becomes an empty list, so analytics, red dot refresh and the published
            // list still update, possibly to empty.
            val responseData = response.data ?: emptyList()
            vm.updatePassengerCampaignAnalytics(responseData)
            // Launched separately in viewModelScope, so this refresh does not hold up list
            // building and outlives this collect call.
            vm.viewModelScope.launch {
                vm.campaignRedDotManager.refresh(responseData)
            }
            // Each response item becomes a TAG-sourced model with claim status NOT_APPLICABLE and
            // zeroed counters.
            val generalModels = responseData.map { model ->
                CampaignAdapterModel(
                    model.campaignId,
                    model.name,
                    model.subtitle,
                    model.description,
                    model.imageUrl,
                    model.startDate,
                    model.endDate,
                    CampaignSource.TAG,
                    null,
                    null,
                    null,
                    ClaimStatusType.NOT_APPLICABLE,
                    0,
                    0,
                    0,
                    "",
                    0,
                    null
                )
            }
            if (riderAdapterFlows.isEmpty()) {
                vm._campaignListFlow.value = vm.sortedByCampaignOrder(generalModels)
                vm._campaignLoadDone.value = true
            } else {
                // Emits only once every rider flow has emitted, then again whenever any of them
                // emits. The collector lives in viewModelScope, beyond this collect call, until the
                // next pass replaces it.
                riderCollectorJobs.remove(vm)?.cancel()
                // Spread into vararg combine; the lambda receives one latest list per rider flow,
                // in the same order as riderAdapterFlows.
                riderCollectorJobs[vm] = combine(*riderAdapterFlows.toTypedArray()) { riderResults ->
                    val all = mutableListOf<CampaignAdapterModel>()
                    riderResults.forEach { list -> list?.let { all.addAll(it) } }
                    // Rider items go in first, then the general models, and sortedByCampaignOrder
                    // sets the final order.
                    all.addAll(generalModels)
                    vm.sortedByCampaignOrder(all)
                }
                    .onEach { combined ->
                        vm._campaignListFlow.value = combined
                        vm._campaignLoadDone.value = true
                    }
                    .launchIn(vm.viewModelScope)
            }
        } catch (e: Exception) {
            // For example, an HttpException with code 404 falls into 400..499; every HTTP code
            // ends up as UNKNOWN_ERROR.
            when (e) {
                is TimeoutException -> {
                    viewModel._errorState.value = "TIME_OUT"
                }
                is ProtocolException -> {
                    viewModel._errorState.value = "TRY_AGAIN"
                }
                is EOFException -> {
                    viewModel._errorState.value = "ERROR_EOFE"
                }
                is HttpException -> {
                    when (e.code()) {
                        502 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // Any other exception goes to onError when it is given, and otherwise to the
                    // shared error state.
                    onError?.invoke(e.message) ?: run {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
