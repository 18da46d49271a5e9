/*
 * Turns a list of addresses into a route request, gets a route flow from the view model's use
 * case, and collects it on the view model's own scope on the main dispatcher. invoke returns once
 * collection is launched, without waiting for results. A successful non-null route is cached under
 * the given key and published to the route flow only while the caller's job is still the view
 * model's current route job. Failures and unsuccessful responses go to the error state instead.
 */
package com.bridatix.multistop.presentation

import androidx.lifecycle.viewModelScope

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonStringModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.multistop.domain.GetAddressPointRouteRequest
import com.bridatix.multistop.domain.GetAddressPointRouteRequestModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import retrofit2.HttpException

class FetchRouteWithCachingCoroutine(
    private val validAddresses: List<MyAddressesModel>,
    private val multiStopVM: MultiStopVM,
    private val cacheKey: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext[Job] // Scope'tan gelen job

        val requestList = validAddresses.map {
            GetAddressPointRouteRequestModel(
                it.placeId,
                if (it.location?.latitude != null && it.location?.longitude != null) {
                    LatLonStringModel(
                        lat = it.location?.latitude?.toString().orEmpty(),
                        lon = it.location?.longitude?.toString().orEmpty(),
                    )
                } else {
                    null
                },
            )
        }
        val routeFlow = multiStopVM.getRouteUseCase(GetAddressPointRouteRequest(requestList))
        // Background request: the loading state is left untouched
        multiStopVM.viewModelScope.launch(Dispatchers.Main.immediate) {
            routeFlow
                .catch { e ->
                    multiStopVM._errorState.value =
                        (e as? Exception)?.let { multiStopVM.mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                }
                .collect { data ->
                    try {
                        if (data.isSuccess == true) {
                            val model = data.data
                            if (model != null) {
                                // İstek hala aktif mi kontrol et
                                if (job === multiStopVM.currentRouteJob) {
                                    multiStopVM.routeCache.put(cacheKey, model)
                                    multiStopVM._getRouteFlow.value = model
                                }
                            } else {
                                multiStopVM._errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            multiStopVM._errorState.value = data.message
                            // Unsuccessful responses are also logged together with their endpoint.
                            multiStopVM.logBackendError(data.message, data.ep)
                        }
                    } catch (e: Exception) {
                        multiStopVM._errorState.value = e.message
                    }
                }
        }
    }

}
