package com.bridatix.selectaddress.di

import com.bridatix.selectaddress.data.source.remote.api.SelectAddressApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object SelectAddressRepositoryModule {

    /**
     * A single Retrofit-created service is shared for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideSelectAddressRepository(retrofit: Retrofit): SelectAddressApiService =
        retrofit.create(SelectAddressApiService::class.java)
}
