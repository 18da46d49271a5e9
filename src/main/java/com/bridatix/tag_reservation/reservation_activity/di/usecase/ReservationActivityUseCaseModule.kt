/*
 * Registers three reservation use cases with Dagger, each built around the injected
 * ReservationActivityRepository. Dagger must be able to supply that repository for these providers
 * to resolve.
 */
package com.bridatix.tag_reservation.reservation_activity.di.usecase

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.CancelReservationUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationDetailUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationsUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ReservationActivityUseCaseModule {

    @Provides
    @Singleton
    fun provideGetReservationsUseCase(reservationActivityRepository: ReservationActivityRepository): GetReservationsUseCase {
        return GetReservationsUseCase(reservationActivityRepository)
    }

    @Provides
    @Singleton
    fun provideGetReservationDetailUseCase(reservationActivityRepository: ReservationActivityRepository): GetReservationDetailUseCase {
        return GetReservationDetailUseCase(reservationActivityRepository)
    }

    /**
     * The cancel use case is built the same way as the two read use cases, over the same
     * repository.
     */
    @Provides
    @Singleton
    fun provideCancelReservationUseCase(reservationActivityRepository: ReservationActivityRepository): CancelReservationUseCase {
        return CancelReservationUseCase(reservationActivityRepository)
    }
}
