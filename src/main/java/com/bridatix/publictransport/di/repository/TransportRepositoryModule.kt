/*
 * Makes the routes API interface available for injection as one app-wide instance, built from the
 * Retrofit that carries the IbbRetrofit qualifier.
 */
package com.bridatix.publictransport.di.repository

import com.bridatix.network.aws.util.IbbRetrofit
import com.bridatix.publictransport.data.source.remote.api.PublicTransportApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TransportRepositoryModule {

    @Provides
    @Singleton
    fun provideIbbApiService(@IbbRetrofit retrofit: Retrofit): PublicTransportApiService {
        // Retrofit builds the implementation from the interface's annotations, and the Singleton
        // scope means this runs only once.
        return retrofit.create(PublicTransportApiService::class.java)
    }
}
