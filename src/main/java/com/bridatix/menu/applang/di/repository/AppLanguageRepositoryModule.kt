/*
 * Dagger module that builds the language API client from the shared Retrofit instance; as a
 * singleton, one client is created per component and reused.
 */
package com.bridatix.menu.applang.di.repository

import com.bridatix.menu.applang.data.source.remote.api.AppLanguageApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object AppLanguageRepositoryModule {
    @Provides
    @Singleton
    fun provideAppLanguageRepository(retrofit: Retrofit): AppLanguageApiService {
        return retrofit.create(AppLanguageApiService::class.java)

    }
}
