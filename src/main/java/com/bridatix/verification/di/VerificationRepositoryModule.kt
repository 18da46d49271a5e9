/*
 * Dagger module that builds VerificationApiService from the Retrofit instance the graph provides.
 */
package com.bridatix.verification.di

import com.bridatix.verification.data.source.remote.api.VerificationApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object VerificationRepositoryModule {
    @Provides
    @Singleton
    fun provideVerificationRepository(retrofit: Retrofit): VerificationApiService {
        return retrofit.create(VerificationApiService::class.java)
    }
}
