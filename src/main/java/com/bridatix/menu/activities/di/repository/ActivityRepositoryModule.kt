/*
 * Dagger module that builds the two activity API services as singletons, each by calling
 * Retrofit.create on an injected Retrofit instance. The passenger service is built from the
 * @PassengerRetrofit-qualified binding and the rider service from the unqualified one.
 */
package com.bridatix.menu.activities.di.repository

import com.bridatix.menu.activities.data.source.remote.api.PassengerActivityApiService
import com.bridatix.menu.activities.data.source.remote.api.RiderActivityApiService
import com.bridatix.network.passenger.di.PassengerRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ActivityRepositoryModule {

    @Provides
    @Singleton
    fun providePassengerActivityRepository(@PassengerRetrofit retrofit: Retrofit): PassengerActivityApiService {
        return retrofit.create(PassengerActivityApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideRiderActivityRepository(retrofit: Retrofit): RiderActivityApiService {
        return retrofit.create(RiderActivityApiService::class.java)
    }
}
