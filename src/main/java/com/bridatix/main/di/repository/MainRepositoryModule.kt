/*
 * Dagger module that turns each API interface into a singleton Retrofit-generated implementation.
 * The passenger service uses the @PassengerRetrofit-qualified instance, and the rider service uses
 * the unqualified one.
 */
package com.bridatix.main.di.repository

import com.bridatix.main.data.source.remote.api.MainPassengerApiService
import com.bridatix.main.data.source.remote.api.MainRiderApiService
import com.bridatix.network.passenger.di.PassengerRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object MainRepositoryModule {

    @Provides
    @Singleton
    fun provideMainPassengerRepository(@PassengerRetrofit retrofit: Retrofit): MainPassengerApiService =
        retrofit.create(MainPassengerApiService::class.java)

    /**
     * Requires an unqualified Retrofit binding in the graph, and Dagger fails the build if none
     * exists.
     */
    @Provides
    @Singleton
    fun provideMainRiderRepository(retrofit: Retrofit): MainRiderApiService =
        retrofit.create(MainRiderApiService::class.java)

}
