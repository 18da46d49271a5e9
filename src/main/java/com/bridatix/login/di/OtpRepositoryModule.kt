/*
 * Dagger module that creates OtpApiService from the unqualified Retrofit instance and provides it
 * as a singleton.
 */
package com.bridatix.login.di

import com.bridatix.login.data.source.remote.api.OtpApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object OtpRepositoryModule {
    @Provides
    @Singleton
    fun provideOtpRepository(retrofit: Retrofit): OtpApiService {
        return retrofit.create(OtpApiService::class.java)
    }
}
