/*
 * Wraps each rider API call on the injected MainRiderApiService in a cold Flow, so use cases can
 * pass the Flow on without starting the request. The service is called only when a Flow is
 * collected, and each new collection calls it again. Errors thrown by the service reach the
 * collector.
 */
package com.bridatix.main.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CustomerHasPopupResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import com.bridatix.main.data.source.remote.api.MainRiderApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRiderRepository @Inject constructor(
    private val riderApiService: MainRiderApiService
) : BaseRepository()  {
    fun listAvailables(req : ListAvailablesRequest): Flow<ListAvailablesResponse> = flow {
        emit(riderApiService.listAvailables(req))
    }
    fun campaignList(): Flow<CampaignListResponse> = flow {
        emit(riderApiService.campaignList())
    }
    fun getCustomerDebts(): Flow<GetCustomerDebtsResponse> = flow {
        emit(riderApiService.getCustomerDebts())
    }
    /**
     * Because this Flow's type is nullable, a null result from the service is emitted as is, so
     * collectors must handle null.
     */
    fun customerHasPopup(): Flow<CustomerHasPopupResponse?> = flow {
        emit(riderApiService.customerHasPopup())
    }

}
