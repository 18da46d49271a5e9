/*
 * Declares two Retrofit suspend endpoints for the passenger side, each a POST with no body whose
 * reply is converted into its response type; a failed call throws to the caller.
 */
package com.bridatix.menu.home.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.response.OperatorStatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import retrofit2.http.POST

interface PassengerMenuApiService {

    @POST("/passenger/getDebts")
    suspend fun getPassengerDebt(): PassengerGetDebtsResponse

    @POST("/passenger/operator-status")
    suspend fun getOperatorStatus(): OperatorStatusResponse

}
