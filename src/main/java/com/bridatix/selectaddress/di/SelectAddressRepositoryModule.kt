/*
 * Dagger module that builds one SelectAddressApiService per @Singleton component from the Retrofit
 * instance qualified as @PassengerRetrofit, so its calls use that client's base URL and settings.
 */
package com.bridatix.selectaddress.di

import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.selectaddress.data.source.remote.api.SelectAddressApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object SelectAddressRepositoryModule {

    @Singleton
    @Provides
    fun provideSelectAddressRepository(@PassengerRetrofit retrofit: Retrofit): SelectAddressApiService =
        retrofit.create(SelectAddressApiService::class.java)
}
