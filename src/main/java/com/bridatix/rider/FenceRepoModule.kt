/*
 * Dagger module that builds RiderFenceApiService with Retrofit, one instance per component because
 * the provider is @Singleton.
 */
package com.bridatix.rider

import dagger.Provides
import javax.inject.Singleton
import dagger.Module
import retrofit2.Retrofit

@Module
object FenceRepoModule {

    @Provides
    @Singleton
    fun provideRiderFenceRepository(
        riderRetrofit: Retrofit,
    ): RiderFenceApiService {
        return riderRetrofit.create(RiderFenceApiService::class.java)
    }
}
