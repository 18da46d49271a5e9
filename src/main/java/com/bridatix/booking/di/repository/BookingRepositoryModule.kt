/*
 * Binds BookingPassengerApiService to one Retrofit-generated implementation built from the
 * @PassengerRetrofit instance, so its endpoints use that instance's base URL, HTTP client and
 * converters.
 */
package com.bridatix.booking.di.repository

import com.bridatix.booking.data.source.remote.api.BookingPassengerApiService
import com.bridatix.network.passenger.di.PassengerRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object BookingRepositoryModule {

    @Provides
    @Singleton
    fun provideBookingRepository(
        @PassengerRetrofit retrofit: Retrofit
    ): BookingPassengerApiService {
        return retrofit.create(BookingPassengerApiService::class.java)
    }
}
