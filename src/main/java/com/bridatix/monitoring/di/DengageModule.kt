/*
 * Wires Dengage into Hilt's singleton graph. One DengageImpl is built from the key provider, the
 * application Context and PreferencesManager. Every use case below receives that same repository
 * instance, so whatever state the repository holds is shared by all of them. Nothing here enforces
 * a call order, and Hilt creates each object on its first injection.
 */
package com.bridatix.monitoring.di

import android.content.Context
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.data.repository.DengageImpl
import com.bridatix.monitoring.domain.repository.DengageRepository
import com.bridatix.monitoring.domain.usecase.DengageGeofencePermissionUseCase
import com.bridatix.monitoring.domain.usecase.DengageHandleFCMUseCase
import com.bridatix.monitoring.domain.usecase.DengageInAppMessagingUseCase
import com.bridatix.monitoring.domain.usecase.DengageInitUseCase
import com.bridatix.monitoring.domain.usecase.DengageProvideLifecycleTrackerUseCase
import com.bridatix.monitoring.domain.usecase.DengageSetContactKeyUseCase
import com.bridatix.monitoring.domain.usecase.DengageSetTokenUseCase
import com.bridatix.monitoring.domain.usecase.DengageTrackEventUseCase
import com.bridatix.nativekey.SecureApiKeyProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DengageModule {

    /**
     * Only this method creates a DengageImpl. The use-case providers ask for the DengageRepository
     * interface, so swapping the implementation needs a change here alone.
     */
    @Singleton
    @Provides
    fun provideDengageRepository(
        apiKeyProvider: SecureApiKeyProvider,
        @ApplicationContext context: Context,
        preferencesManager: PreferencesManager
    ): DengageRepository {
        return DengageImpl(
            apiKeyProvider,
            context,
            preferencesManager
        )
    }


    /**
     * Like the providers below, this passes the shared repository straight to the constructor with
     * no other arguments.
     */
    @Singleton
    @Provides
    fun provideDengageSetContactKeyUseCase(
        dengageRepository: DengageRepository
    ): DengageSetContactKeyUseCase {
        return DengageSetContactKeyUseCase(
            dengageRepository
        )
    }


    @Singleton
    @Provides
    fun provideDengageProvideLifeCycleTrackerUseCase(
        dengageRepository: DengageRepository
    ): DengageProvideLifecycleTrackerUseCase {
        return DengageProvideLifecycleTrackerUseCase(
            dengageRepository
        )
    }

    /**
     * Dagger matches providers by return type, not by method name, so this supplies
     * DengageHandleFCMUseCase even though it is named for handling a message.
     */
    @Singleton
    @Provides
    fun provideDengageHandleMessageUseCase(
        dengageRepository: DengageRepository
    ): DengageHandleFCMUseCase {
        return DengageHandleFCMUseCase(
            dengageRepository
        )
    }


    @Singleton
    @Provides
    fun provideDengageTrackEventUseCase(
        dengageRepository: DengageRepository
    ): DengageTrackEventUseCase {
        return DengageTrackEventUseCase(
            dengageRepository
        )
    }


    @Singleton
    @Provides
    fun provideDengageInitUseCase(
        dengageRepository: DengageRepository
    ): DengageInitUseCase {
        return DengageInitUseCase(
            dengageRepository
        )
    }


    @Singleton
    @Provides
    fun provideDengageInAppMessagingUseCase(
        dengageRepository: DengageRepository
    ): DengageInAppMessagingUseCase {
        return DengageInAppMessagingUseCase(
            dengageRepository
        )
    }

    @Singleton
    @Provides
    fun provideDengageGeofencePermissionUseCase(
        dengageRepository: DengageRepository
    ): DengageGeofencePermissionUseCase {
        return DengageGeofencePermissionUseCase(
            dengageRepository
        )
    }

    @Singleton
    @Provides
    fun provideDengageSetTokenUseCase(
        dengageRepository: DengageRepository
    ): DengageSetTokenUseCase{
        return DengageSetTokenUseCase(
            dengageRepository
        )
    }


}
