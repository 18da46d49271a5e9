/*
 * Creates the process-wide MixpanelAPI from keys held by SecureApiKeyProvider and points it at the
 * EU endpoint. It then wraps that client in MixpanelImpl as the MixpanelRepository.
 */
package com.bridatix.monitoring.di

import android.content.Context
import com.bridatix.monitoring.data.repository.MixpanelImpl
import com.bridatix.monitoring.domain.repository.MixpanelRepository
import com.bridatix.nativekey.SecureApiKeyProvider
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MixpanelModule {

    private const val MIXPANEL_EU_SERVER_URL = "https://api-eu.mixpanel.com"

    @Singleton
    @Provides
    fun provideMixpanelAPI(
        @ApplicationContext context: Context,
        secureApiKeyProvider: SecureApiKeyProvider
    ): MixpanelAPI {
        // The server URL is set before the client is returned, so no injected consumer ever gets
        // it still aimed at another endpoint.
        val mixpanel = MixpanelAPI.getInstance(
            context,
            secureApiKeyProvider.getMixpanelTokenKey(),
            secureApiKeyProvider.getMixpanelApiKey(),
            false
        )
        // Configure Mixpanel EU server
        mixpanel.setServerURL(MIXPANEL_EU_SERVER_URL)
        return mixpanel
    }

    /**
     * MixpanelImpl gets the same singleton client, so the repository and any direct MixpanelAPI
     * consumer share one configured instance.
     */
    @Singleton
    @Provides
    fun provideMixpanelRepository(
        mixpanelAPI: MixpanelAPI
    ): MixpanelRepository {
        return MixpanelImpl(
            mixpanelAPI
        )
    }
}
