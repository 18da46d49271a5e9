/*
 * Adapts NotificationRepository.readNotifications to BaseFlowUseCase, passing the
 * NotificationReadRequest params straight through as the request body; the call is made only when
 * the returned Flow is collected.
 */
package com.bridatix.menu.notification.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.NotificationReadRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.notification.domain.repository.NotificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ReadNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseFlowUseCase<NotificationReadRequest, BaseResponse>() {

    override fun execute(params: NotificationReadRequest): Flow<BaseResponse> =
        notificationRepository.readNotifications(params)
}
