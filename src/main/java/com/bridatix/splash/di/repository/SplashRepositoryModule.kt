/*
 * Dagger module that creates each splash API service with Retrofit.create, picking the Retrofit
 * instance by qualifier annotation and scoping every result as a singleton so that one proxy is
 * shared per component.
 */
package com.bridatix.splash.di.repository

import com.bridatix.network.aws.util.AwsRetrofit
import com.bridatix.network.aws.util.PoKeyRetrofit
import com.bridatix.network.bootstrap.BootstrapRetrofit
import com.bridatix.network.passenger.di.PassengerRetrofit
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
 * Each service is built from the Retrofit of its backend: rider (unqualified), passenger, the
 * settings and keys buckets, and the bootstrap client for absolute URLs.
 */
@Module
object SplashRepositoryModule {

    /**
     * Dagger binds by return type and qualifier, not by method name; this unqualified Retrofit
     * parameter needs a binding with no qualifier, or compilation fails.
     */
    @Provides
    @Singleton
    fun provideSplashApiService(retrofit: Retrofit): SplashRiderApiService {
        return retrofit.create(SplashRiderApiService::class.java)
    }

    /**
     * Despite its name, this method supplies AwsConfigApiService; renaming it would not change the
     * binding.
     */
    @Provides
    @Singleton
    fun provideMainApiService(@AwsRetrofit retrofit: Retrofit): AwsConfigApiService {
        return retrofit.create(AwsConfigApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideSplashPassengerApiService(@PassengerRetrofit retrofit: Retrofit): SplashPassengerApiService {
        return retrofit.create(SplashPassengerApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePoKeyApiService(@PoKeyRetrofit retrofit: Retrofit): PoKeyApiService {
        return retrofit.create(PoKeyApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideBaseUrlService(@BootstrapRetrofit retrofit: Retrofit): MartiBaseUrlApiService {
        return retrofit.create(MartiBaseUrlApiService::class.java)
    }
}
