/*
 * Builds the verification API client from the injected Retrofit instance; Dagger reuses one client
 * within its singleton component.
 */
package com.bridatix.menu.menuverification.di.repository

import com.bridatix.menu.menuverification.data.source.remote.api.RiderVerificationApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object RiderVerificationRepositoryModule {

    @Singleton
    @Provides
    fun provideRiderVerificationRepositoryModule(retrofit: Retrofit): RiderVerificationApiService {
        // create returns a runtime proxy that makes the HTTP call for each declared method.
        return retrofit.create(RiderVerificationApiService::class.java)
    }
}
