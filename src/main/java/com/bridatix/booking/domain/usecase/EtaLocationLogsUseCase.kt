/*
 * Sends ETA location logs by forwarding the EtaLocationLogsRequest to the repository's
 * etaLocationLogs and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.EtaLocationLogsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EtaLocationLogsUseCase @Inject constructor(
    private val bookingPassengerRepository: BookingPassengerRepository
) : BaseFlowUseCase<EtaLocationLogsRequest, StatusResponse>() {
    /**
     * The flow's element type is a non-null StatusResponse, so collectors need no null check on
     * emissions.
     */
    override fun execute(params: EtaLocationLogsRequest): Flow<StatusResponse> {
        return bookingPassengerRepository.etaLocationLogs(params)
    }
}
