/*
 * Gives Dagger the reservation API service as a singleton, created through Retrofit from the
 * injected rider Retrofit instance.
 */
package com.bridatix.reservation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ReservationModule {
    @Provides
    @Singleton
    fun provideReservationRepository(
        riderRetrofit: Retrofit,
    ): RiderReservationApiService = riderRetrofit.create(RiderReservationApiService::class.java)
}
