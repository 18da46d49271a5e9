/*
 * Builds the app-wide InsiderRepository. The Insider SDK's shared Instance and one
 * InsiderIdentifiers object are provided as singletons. They are passed into a single InsiderImpl,
 * along with the key provider, both context forms and PreferencesManager.
 */
package com.bridatix.monitoring.di

import android.app.Application
import android.content.Context
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.data.repository.InsiderImpl
import com.bridatix.monitoring.domain.repository.InsiderRepository
import com.bridatix.nativekey.SecureApiKeyProvider
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InsiderModule {

    @Singleton
    @Provides
    fun provideInsider(

    ): Insider {
        return Insider.Instance
    }

    @Singleton
    @Provides
    fun provideInsiderIdentifiers(
    ):InsiderIdentifiers{
        return InsiderIdentifiers()
    }



    @Singleton
    @Provides
    fun provideInsiderRepository(
        insider: Insider,
        secureApiKeyProvider: SecureApiKeyProvider,
        identifiers: InsiderIdentifiers,
        @ApplicationContext applicationContext: Context,
        application: Application,
        preferencesManager: PreferencesManager,
    ): InsiderRepository {
        return InsiderImpl(
            insider,
            secureApiKeyProvider,
            identifiers,
            applicationContext,
            application,
            preferencesManager
        )
    }
}
