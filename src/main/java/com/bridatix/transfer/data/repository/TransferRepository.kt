package com.bridatix.transfer.data.repository

import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferEditRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferRouteUpdateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelTripReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SessionPriceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferLetsGoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderResponse
import com.bridatix.menu.activities.data.dto.GetTransferDetailResponse
import com.bridatix.menu.activities.data.dto.GetTransferHistoryRequest
import com.bridatix.menu.activities.data.dto.GetTransferHistoryResponse
import com.bridatix.menu.activities.data.dto.GetTransferListRequest
import com.bridatix.menu.activities.data.dto.GetTransferListResponse
import com.bridatix.transfer.data.source.remote.api.TransferApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method wraps one API call in a cold flow. Nothing is sent until the flow is collected, each
 * new collection sends the request again, and each flow emits exactly one response. Errors from
 * the call are not caught here, so they reach the collector.
 */
class TransferRepository @Inject constructor(
    private val apiService: TransferApiService
) {
    fun preCheck(request: TransferPreCheckRequest): Flow<TransferPreCheckResponse> = flow {
        emit(apiService.preCheck(request))
    }

    /**
     * Collecting this flow twice sends the create request twice, so collect it once per intended
     * transfer.
     */
    fun create(request: TransferCreateRequest): Flow<TransferCreateResponse> = flow {
        emit(apiService.create(request))
    }

    fun letsGo(
        transferId: Int,
        request: TransferLetsGoRequest
    ): Flow<TransferLetsGoResponse> = flow {
        emit(apiService.letsGo(transferId, request))
    }

    fun updateRoute(
        transferId: Int,
        request: TransferRouteUpdateRequest
    ): Flow<TransferCreateResponse> = flow {
        emit(apiService.updateRoute(transferId, request))
    }

    fun calculatePrice(request: SessionPriceRequest): Flow<SessionPriceResponse> = flow {
        emit(apiService.calculatePrice(request))
    }

    fun edit(transferId: Int, request: TransferEditRequest): Flow<TransferEditResponse> = flow {
        emit(apiService.edit(transferId, request))
    }

    fun cancel(transferId: Int): Flow<CancelTripReservationResponse> = flow {
        emit(apiService.cancel(transferId))
    }

    fun reminders(): Flow<TransferReminderResponse> = flow {
        emit(apiService.reminders())
    }

    /**
     * Only page and limit are read from the request and passed as separate arguments. Any other
     * field it holds is not sent.
     */
    fun getTransferHistory(request: GetTransferHistoryRequest): Flow<GetTransferHistoryResponse> =
        flow {
            emit(
                apiService.getTransferHistory(
                    page = request.page,
                    limit = request.limit
                )
            )
        }

    /**
     * Unlike the history call, the whole request object is handed to the service unchanged.
     */
    fun getTransferList(request: GetTransferListRequest): Flow<GetTransferListResponse> = flow {
        emit(apiService.getTransferList(request))
    }

    fun getTransferDetail(transferId: Int): Flow<GetTransferDetailResponse> = flow {
        emit(apiService.getTransferDetail(transferId))
    }
}
