/*
 * Registers the subscription API with Dagger. It asks the shared Retrofit instance for an
 * implementation and keeps that one instance for the component's lifetime.
 */
package com.bridatix.menu.supermember.di.repository

import com.bridatix.menu.supermember.data.source.remote.api.RiderSuperMemberApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SuperMemberRepositoryModule {

    @Provides
    @Singleton
    fun provideSuperMemberRepository(retrofit: Retrofit): RiderSuperMemberApiService {
        return retrofit.create(RiderSuperMemberApiService::class.java)
    }
}
