/*
 * Exposes the vehicle status lookup as a flow-based use case for the QR code feature.
 */
package com.bridatix.rider_qr_code.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.VehicleStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleStatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider_qr_code.domain.repository.RiderQRCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVehicleStatusUseCase @Inject constructor(private val repository: RiderQRCodeRepository) :
    BaseFlowUseCase<VehicleStatusRequest, VehicleStatusResponse>() {
    /**
     * Passes the request unchanged to the repository and returns its Flow as is; no mapping
     * happens here.
     */
    override fun execute(params: VehicleStatusRequest): Flow<VehicleStatusResponse> {
        return repository.getVehicleStatus(params)
    }
}
