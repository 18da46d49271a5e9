package com.bridatix.login.di

import com.bridatix.login.data.source.remote.api.PassengerApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object PassengerRepositoryModule {
    @Provides
    @Singleton
    fun providePassengerRepository(retrofit: Retrofit): PassengerApiService {
        return retrofit.create(PassengerApiService::class.java)
    }
}
