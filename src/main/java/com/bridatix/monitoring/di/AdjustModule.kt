/*
 * Supplies the app-wide AdjustRepository: Hilt builds one AdjustImpl from the key provider and the
 * application Context, then hands that same object to every injection point for the rest of the
 * process.
 */
package com.bridatix.monitoring.di

import android.content.Context
import com.bridatix.monitoring.data.repository.AdjustImpl
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.nativekey.SecureApiKeyProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AdjustModule {

    /**
     * The application Context is passed rather than an Activity one, so this long-lived singleton
     * holds no screen.
     */
    @Singleton
    @Provides
    fun provideAdjustRepository(
        apiKeyProvider: SecureApiKeyProvider,
        @ApplicationContext context: Context
    ): AdjustRepository {
        return AdjustImpl(
            apiKeyProvider,
            context
        )
    }
}
