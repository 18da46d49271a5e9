/*
 * Runs the passenger init call through MainPassengerRepository as a BaseFlowUseCase whose input is
 * a LatLonModel.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class PassengerInitUseCase @Inject constructor(
    private val repository: MainPassengerRepository
) : BaseFlowUseCase<LatLonModel, StatusResponse>() {
    /**
     * The LatLonModel goes straight to passengerInit, and the resulting StatusResponse Flow is
     * returned without mapping.
     */
    override fun execute(params: LatLonModel) =repository.passengerInit(params)
}
