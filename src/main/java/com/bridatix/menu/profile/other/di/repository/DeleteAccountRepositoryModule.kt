/*
 * Dagger module that builds DeleteAccountApiService from the injected Retrofit instance, scoped as
 * a singleton so every consumer in the component shares one proxy.
 */
package com.bridatix.menu.profile.other.di.repository

import com.bridatix.menu.profile.other.data.source.remote.api.DeleteAccountApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal object DeleteAccountRepositoryModule {
    @Provides
    @Singleton
    fun deleteAccountRepository(retrofit: Retrofit): DeleteAccountApiService{
        // Retrofit generates the implementation at runtime from the interface's annotations.
        return retrofit.create(DeleteAccountApiService::class.java)
    }
}
