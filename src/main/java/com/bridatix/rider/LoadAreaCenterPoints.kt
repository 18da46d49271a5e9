/*
 * Loads area center points for each distinct vehicle type in parallel, with one async child per
 * type in the receiving scope. Each child reuses the view model's per-type cache or requests at
 * the current location. Fetched models are cached, and failures set the error state and fall back
 * to a default model. Once all children finish, only the last distinct type's model is published
 * to _areaPoints.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.model.AreaCenterPointsModel
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonVehicleTypeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.loadAreaCenterPoints(vm: RiderMainVM, vehicleTypeList: List<Int>) {
    // distinct() keeps one child per type, so for [2, 1, 2] two children run, for 2 and then 1.
    val deferredResults = vehicleTypeList.distinct().map { vehicleType ->
        async {
            // A cached model is returned without a new request
            val cached = vm.allAreaPointsCacheModel[vehicleType]
            if (cached != null) {
                vm._loadingState.value = false
                vehicleType to cached
            } else {
                var model: AreaCenterPointsModel? = null
                try {
                    // With no known location, the request is sent with latitude and longitude 0.0.
                    vm.getAreaCenterPointsUseCase(
                        LatLonVehicleTypeRequest(
                            vm.currentLocation.value?.latitude ?: 0.0,
                            vm.currentLocation.value?.longitude ?: 0.0,
                            vehicleType
                        )
                    )
                        .onStart { vm._loadingState.value = true }
                        .onCompletion { vm._loadingState.value = false }
                        .catch {
                            vm._errorState.value = it.message
                            vm._loadingState.value = false
                        }
                        .collect {
                            model = it.data
                        }
                } catch (e: Exception) {
                    vm._errorState.value = e.message
                    vm._loadingState.value = false
                }
                model?.let { vm.allAreaPointsCacheModel[vehicleType] = it }
                vehicleType to (model ?: AreaCenterPointsModel())
            }
        }
    }

    val results = deferredResults.awaitAll()
    val models = results.map { it.second }
    vm._loadingState.value = false
    // With [2, 1, 2], only type 1's model reaches _areaPoints, and an empty list publishes a
    // default model.
    vm._areaPoints.value = models.lastOrNull() ?: AreaCenterPointsModel()
}
