/*
 * Supplies four booking use cases to Dagger, each built by passing the BookingPassengerRepository
 * from the graph to its constructor. Every provider is @Singleton, so all consumers within a
 * component share one instance of each use case, and the component installing this module must
 * itself be singleton-scoped.
 */
package com.bridatix.booking.di.usecase

import com.bridatix.booking.domain.repository.BookingPassengerRepository
import com.bridatix.booking.domain.usecase.CreateBookingUseCase
import com.bridatix.booking.domain.usecase.CreateCourierBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCreateBookingUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BookingUseCaseModule {

    @Provides
    @Singleton
    fun provideCreateBookingUseCase(
        repo: BookingPassengerRepository
    ): CreateBookingUseCase =
        CreateBookingUseCase(repo)

    @Provides
    @Singleton
    fun provideCreateCourierBookingUseCase(
        repo: BookingPassengerRepository
    ): CreateCourierBookingUseCase =
        CreateCourierBookingUseCase(repo)

    @Provides
    @Singleton
    fun provideTorosCreateBookingUseCase(
        repo: BookingPassengerRepository
    ): TorosCreateBookingUseCase =
        TorosCreateBookingUseCase(repo)

    @Provides
    @Singleton
    fun provideTorosCancelBookingUseCase(
        repo: BookingPassengerRepository
    ): TorosCancelBookingUseCase =
        TorosCancelBookingUseCase(repo)

}
