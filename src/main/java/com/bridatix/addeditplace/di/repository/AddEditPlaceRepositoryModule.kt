/*
 * Supplies the Dagger binding that turns the passenger-qualified Retrofit instance into the
 * address API implementation.
 */
package com.bridatix.addeditplace.di.repository

import com.bridatix.addeditplace.data.source.remote.api.AddEditPlaceApiService
import com.bridatix.network.passenger.di.PassengerRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object AddEditPlaceRepositoryModule {
    /**
     * Singleton, so the Retrofit proxy is created once and shared.
     */
    @Singleton
    @Provides
    fun provideAddEditPlaceRepository(@PassengerRetrofit retrofit: Retrofit): AddEditPlaceApiService =
        retrofit.create(AddEditPlaceApiService::class.java)
}
