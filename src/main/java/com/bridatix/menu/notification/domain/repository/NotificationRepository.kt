/*
 * Wraps each API call in a cold Flow: nothing reaches the network until a collector subscribes,
 * and each collection repeats the request and emits its single response.
 */
package com.bridatix.menu.notification.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.NotificationReadRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetNotificationListResponse
import com.bridatix.menu.notification.data.source.remote.api.NotificationApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationRepository @Inject constructor(
    private val notificationApiService: NotificationApiService
) : BaseRepository() {


    /**
     * Exceptions thrown by the API call are not caught here; they propagate to whoever collects
     * the flow.
     */
    fun getNotifications(): Flow<GetNotificationListResponse> = flow {
        emit(notificationApiService.getNotifications())
    }

    fun readNotifications(req: NotificationReadRequest): Flow<BaseResponse> =
        flow {
            emit(notificationApiService.readNotification(req))
        }

}
