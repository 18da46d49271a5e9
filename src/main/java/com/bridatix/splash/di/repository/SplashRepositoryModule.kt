package com.bridatix.splash.di.repository

import com.bridatix.splash.data.source.remote.api.AwsConfigApiService
import com.bridatix.splash.data.source.remote.api.MartiBaseUrlApiService
import com.bridatix.splash.data.source.remote.api.PoKeyApiService
import com.bridatix.splash.data.source.remote.api.SplashPassengerApiService
import com.bridatix.splash.data.source.remote.api.SplashRiderApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Every service is built from the one injected Retrofit, so all share its base URL and converters.
 */
@Module
object SplashRepositoryModule {

    /**
     * Singleton scope keeps one service proxy per component instead of creating one per injection.
     */
    @Provides
    @Singleton
    fun provideSplashApiService(retrofit: Retrofit): SplashRiderApiService {
        return retrofit.create(SplashRiderApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): AwsConfigApiService {
        return retrofit.create(AwsConfigApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideSplashPassengerApiService(retrofit: Retrofit): SplashPassengerApiService {
        return retrofit.create(SplashPassengerApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePoKeyApiService(retrofit: Retrofit): PoKeyApiService {
        return retrofit.create(PoKeyApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideBaseUrlService(retrofit: Retrofit): MartiBaseUrlApiService {
        return retrofit.create(MartiBaseUrlApiService::class.java)
    }
}
