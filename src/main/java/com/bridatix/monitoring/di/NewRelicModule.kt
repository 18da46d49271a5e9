/*
 * Provides one NewRelicImpl as the app-wide NewrelicRepository. It receives only
 * SecureApiKeyProvider and takes no Context from the graph.
 */
package com.bridatix.monitoring.di

import com.bridatix.monitoring.data.repository.NewRelicImpl
import com.bridatix.monitoring.domain.repository.NewrelicRepository
import com.bridatix.nativekey.SecureApiKeyProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NewRelicModule {

    @Singleton
    @Provides
    fun provideNewRelicRepository(
        secureApiKeyProvider: SecureApiKeyProvider,
    ): NewrelicRepository {
        return NewRelicImpl(
            secureApiKeyProvider,
        )
    }
}
