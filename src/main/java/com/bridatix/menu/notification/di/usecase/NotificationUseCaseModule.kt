/*
 * Provides the two notification use cases to Dagger, each built directly around the injected
 * NotificationRepository, which Dagger constructs through its @Inject constructor.
 */
package com.bridatix.menu.notification.di.usecase

import com.bridatix.menu.notification.domain.repository.NotificationRepository
import com.bridatix.menu.notification.domain.usecase.GetNotificationsUseCase
import com.bridatix.menu.notification.domain.usecase.ReadNotificationUseCase

import dagger.Module
import dagger.Provides

@Module
object NotificationUseCaseModule {

    /**
     * Unscoped, so each injection receives a fresh use case instance.
     */
    @Provides
    fun provideGetNotificationUseCase(
        repository: NotificationRepository
    ) = GetNotificationsUseCase(
        repository
    )

    @Provides
    fun provideReadNotificationUseCase(
        repository: NotificationRepository
    ) = ReadNotificationUseCase(
        repository
    )

}
