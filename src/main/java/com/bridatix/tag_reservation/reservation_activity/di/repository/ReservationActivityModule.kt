/*
 * Supplies the reservation API service to Dagger as a singleton, built from the Retrofit instance
 * qualified with @PassengerRetrofit, so the endpoints use that client's base URL and converters.
 */
package com.bridatix.tag_reservation.reservation_activity.di.repository

import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.tag_reservation.reservation_activity.data.source.remote.api.ReservationActivityApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ReservationActivityModule {

    @Provides
    @Singleton
    fun provideReservationActivityApiService(@PassengerRetrofit retrofit: Retrofit): ReservationActivityApiService =
        retrofit.create(ReservationActivityApiService::class.java)


}
