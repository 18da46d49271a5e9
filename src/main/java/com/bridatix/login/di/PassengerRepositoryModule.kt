/*
 * Dagger module that creates PassengerApiService from the Retrofit instance qualified with
 * @PassengerRetrofit, so passenger calls use that instance's configuration instead of the default
 * one.
 */
package com.bridatix.login.di

import com.bridatix.login.data.source.remote.api.PassengerApiService
import com.bridatix.network.passenger.di.PassengerRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object PassengerRepositoryModule {
    @Provides
    @Singleton
    fun providePassengerRepository(@PassengerRetrofit retrofit: Retrofit): PassengerApiService {
        return retrofit.create(PassengerApiService::class.java)
    }
}
