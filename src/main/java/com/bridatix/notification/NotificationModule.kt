/*
 * Hilt providers build the notification stack from the application context. The builder factory
 * and channel provider are made first and passed into NotificationManagerImpl, which is exposed
 * only as NotificationContract. That contract, the event bus, both FCM use cases and the trip
 * state manager then go into NotificationHandler. No provider carries a scope annotation, so
 * Dagger calls each one again on every request.
 */
package com.bridatix.notification

import android.content.Context

import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.monitoring.domain.usecase.DengageHandleFCMUseCase
import com.bridatix.monitoring.domain.usecase.InsiderHandleFCMUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal object NotificationModule {

    @Provides
    fun provideNotificationBuilderFactory(
        @ApplicationContext context: Context
    ): NotificationBuilderFactory {
        return NotificationBuilderFactory(context)
    }

    @Provides
    fun provideNotificationChannelProvider(
        @ApplicationContext context: Context
    ): NotificationChannelProvider {
        return NotificationChannelProvider(context)
    }

    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context,
        builderFactory: NotificationBuilderFactory,
        channelProvider: NotificationChannelProvider
    ): NotificationContract {
        // Callers receive the interface type, so they never depend on NotificationManagerImpl
        // directly.
        return NotificationManagerImpl(
            context,
            builderFactory,
            channelProvider
        )
    }

    /**
     * NotificationEventBus has no provider in this module, so Dagger must resolve it from a
     * binding elsewhere in the graph.
     */
    @Provides
    fun provideNotificationHandler(
        notificationBus: NotificationEventBus,
        notificationManager: NotificationContract,
        insiderHandleFCMUseCase: InsiderHandleFCMUseCase,
        dengageHandleFCMUseCase: DengageHandleFCMUseCase,
        tripStateManager: TripStateManager,
        @ApplicationContext context: Context
    ): NotificationHandler {
        return NotificationHandler(
            eventBus = notificationBus,
            notificationContract = notificationManager,
            insiderHandleFCMUseCase = insiderHandleFCMUseCase,
            dengageHandleFCMUseCase = dengageHandleFCMUseCase,
            tripStateManager = tripStateManager,
            context = context
        )
    }
}
