/*
 * Declares the notification feature's two remote calls as suspending Retrofit POSTs: one fetches
 * the list with no body, and the other sends a read request as its body.
 */
package com.bridatix.menu.notification.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.NotificationReadRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetNotificationListResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApiService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path part
     * of the base URL.
     */
    @POST("/customer/notificationList")
    suspend fun getNotifications(): GetNotificationListResponse

    @POST("/customer/readNotification")
    suspend fun readNotification(
        @Body req: NotificationReadRequest
    ): BaseResponse


}
