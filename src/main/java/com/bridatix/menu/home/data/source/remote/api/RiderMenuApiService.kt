/*
 * Declares Retrofit suspend endpoints for customer menu data: notification count, own profile and
 * customer debts, each a POST with no body. A suspend function returning the body type throws when
 * the call fails.
 */
package com.bridatix.menu.home.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetNotificationCountResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetProfileResponse
import retrofit2.http.POST

interface RiderMenuApiService {

    @POST("/customer/notificationCount")
    suspend fun getNotificationCount(): GetNotificationCountResponse

    @POST("/settings/getMyProfile")
    suspend fun getUserProfile(): GetProfileResponse

    @POST("customer/getCustomerDebts")
    suspend fun getCustomerDebts() : GetCustomerDebtsResponse

}
