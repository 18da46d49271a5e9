/*
 * Runs map setup as a flow use case by passing InitMapParams fields straight to
 * MapRepository.initMap.
 */
package com.bridatix.map.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.map.domain.repository.MapRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InitMapUseCase @Inject constructor(
    private val mapRepository: MapRepository
) : BaseFlowUseCase<InitMapParams, Unit>() {
    /**
     * Returns the repository's flow unchanged and adds no steps.
     */
    override fun execute(params: InitMapParams): Flow<Unit> {
        return mapRepository.initMap(params.googleMap, params.currentLocation, params.zoom)
    }
}
