/*
 * Dagger module that builds the two menu API services with Retrofit's create. The rider service
 * comes from the unqualified Retrofit binding and the passenger one from the @PassengerRetrofit
 * binding, so each reaches whatever base URL and client that binding holds.
 */
package com.bridatix.menu.home.di.repository

import com.bridatix.menu.home.data.source.remote.api.PassengerMenuApiService
import com.bridatix.menu.home.data.source.remote.api.RiderMenuApiService
import com.bridatix.network.passenger.di.PassengerRetrofit
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
object MenuRepositoryModule {

    @Singleton
    @Provides
    fun provideRiderMenuRepository(
        retrofit: Retrofit
    ): RiderMenuApiService {
        return retrofit.create(RiderMenuApiService::class.java)
    }

    /**
     * Built from the passenger Retrofit.
     */
    @Singleton
    @Provides
    fun providePassengerMenuRepository(
        @PassengerRetrofit retrofit: Retrofit
    ): PassengerMenuApiService {
        return retrofit.create(PassengerMenuApiService::class.java)
    }
}
