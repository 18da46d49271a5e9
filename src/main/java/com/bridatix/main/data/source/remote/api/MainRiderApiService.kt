/*
 * Declares map, campaign, debt and popup endpoints as Retrofit suspend POST calls.
 * MainRepositoryModule builds them from the unqualified Retrofit binding, so they go through a
 * different client than the passenger service.
 */
package com.bridatix.main.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CustomerHasPopupResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MainRiderApiService {

    @POST("/map/listAvailables")
    suspend fun listAvailables(
        @Body listAvailablesRequest: ListAvailablesRequest
    ): ListAvailablesResponse


    @POST("/campaign/list")
    suspend fun campaignList(
    ): CampaignListResponse

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path, unlike the
     * other paths here, which resolve from the host root.
     */
    @POST("customer/getCustomerDebts")
    suspend fun getCustomerDebts(): GetCustomerDebtsResponse

    @POST("/customer/hasPopup")
    suspend fun customerHasPopup(): CustomerHasPopupResponse?

}
