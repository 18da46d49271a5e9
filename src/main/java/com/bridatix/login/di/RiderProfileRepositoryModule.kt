/*
 * Dagger module that creates RiderProfileApiService from the unqualified Retrofit instance and
 * provides it as a singleton.
 */
package com.bridatix.login.di

import com.bridatix.login.data.source.remote.api.RiderProfileApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object RiderProfileRepositoryModule {
    @Provides
    @Singleton
    fun provideRiderRepository(retrofit: Retrofit): RiderProfileApiService {
        return retrofit.create(RiderProfileApiService::class.java)
    }
}
