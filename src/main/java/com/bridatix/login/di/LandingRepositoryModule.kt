/*
 * Dagger module that creates LandingApiService from the unqualified Retrofit instance and provides
 * it as a singleton.
 */
package com.bridatix.login.di

import com.bridatix.login.data.source.remote.api.LandingApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object LandingRepositoryModule {
    @Provides
    @Singleton
    fun provideLandingRepository(retrofit: Retrofit): LandingApiService {
        return retrofit.create(LandingApiService::class.java)
    }
}
