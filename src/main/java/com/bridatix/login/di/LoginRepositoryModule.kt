/*
 * Dagger module that provides a singleton LoginApiService, created from the unqualified Retrofit
 * instance, and a singleton LocalCountryCodeDataSource.
 */
package com.bridatix.login.di

import android.content.Context

import com.bridatix.login.data.source.local.json.LocalCountryCodeDataSource
import com.bridatix.login.data.source.remote.api.LoginApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object LoginRepositoryModule {
    @Provides
    @Singleton
    fun provideLoginRepository(retrofit: Retrofit): LoginApiService {
        return retrofit.create(LoginApiService::class.java)
    }

    /**
     * Using the application context means this singleton never holds on to a shorter-lived
     * activity context.
     */
    @Provides
    @Singleton
    fun provideLocalCountryCodeDataSource(@ApplicationContext context: Context) = LocalCountryCodeDataSource(context)
}
