/*
 * Wraps the remote BIN-number check in a cold Flow. The request goes unchanged to the API service,
 * and its single result is emitted. No call is made until the flow is collected, and each new
 * collection makes a fresh call.
 */
package com.bridatix.payment.addcard.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBinNumberRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBinNumberResponse
import com.bridatix.payment.addcard.data.source.remote.api.AddCardRiderApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddCardRiderRepository @Inject constructor(
    private val addCardRiderApiService: AddCardRiderApiService
) : BaseRepository() {

    fun checkBinNumber(checkBinNumberRequest: CheckBinNumberRequest): Flow<CheckBinNumberResponse> =
        flow {
            // If the service call throws, the exception goes to the collector instead of being
            // caught here.
            emit(
                addCardRiderApiService.checkBinNumber(checkBinNumberRequest)
            )
        }
}
