/*
 * Adapts NotificationRepository.getNotifications to BaseFlowUseCase with Unit params, since the
 * list request takes no input; the returned Flow makes its call only when collected.
 */
package com.bridatix.menu.notification.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetNotificationListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.notification.domain.repository.NotificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetNotificationsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseFlowUseCase<Unit, GetNotificationListResponse>() {

    override fun execute(params: Unit): Flow<GetNotificationListResponse> =
        notificationRepository.getNotifications()
}
