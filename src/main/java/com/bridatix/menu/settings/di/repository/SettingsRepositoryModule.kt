/*
 * Dagger module that has the injected Retrofit implement RiderSettingsApiService, with @Singleton
 * keeping one instance per component.
 */
package com.bridatix.menu.settings.di.repository

import com.bridatix.menu.settings.data.source.remote.api.RiderSettingsApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SettingsRepositoryModule {

    @Singleton
    @Provides
    fun provideRiderSettingsRepository(retrofit: Retrofit): RiderSettingsApiService {
        return retrofit.create(RiderSettingsApiService::class.java)
    }
}
