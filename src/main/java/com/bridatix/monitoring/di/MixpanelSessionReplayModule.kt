/*
 * Binds MixpanelSessionReplayRepositoryImpl to two interfaces, MixpanelSessionReplayRepository and
 * SessionReplayViewMaskingRepository, so callers can depend on either role of the one class.
 */
package com.bridatix.monitoring.di

import com.bridatix.monitoring.data.repository.MixpanelSessionReplayRepositoryImpl
import com.bridatix.monitoring.data.repository.SessionReplayViewMaskingRepository
import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MixpanelSessionReplayModule {

    @Singleton
    @Binds
    abstract fun bindMixpanelSessionReplayRepository(
        impl: MixpanelSessionReplayRepositoryImpl
    ): MixpanelSessionReplayRepository

    @Binds
    @Singleton
    abstract fun bindSessionReplayViewMaskingRepository(
        impl: MixpanelSessionReplayRepositoryImpl
    ): SessionReplayViewMaskingRepository
}
