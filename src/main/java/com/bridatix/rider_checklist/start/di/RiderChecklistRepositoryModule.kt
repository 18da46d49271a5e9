/*
 * Dagger module that builds the RiderChecklistApiService from the injected Retrofit instance,
 * scoped as a singleton.
 */
package com.bridatix.rider_checklist.start.di

import com.bridatix.rider_checklist.start.api.RiderChecklistApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object RiderChecklistRepositoryModule {
    @Provides
    @Singleton
    fun provideRiderChecklistRepository(retrofit: Retrofit) : RiderChecklistApiService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(RiderChecklistApiService::class.java)
    }
}
