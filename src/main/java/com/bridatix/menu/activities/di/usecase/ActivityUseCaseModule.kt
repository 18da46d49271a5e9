/*
 * Dagger module that builds the activity use cases, each by passing a single repository into its
 * constructor. Ride history and ride detail take the rider repository, trip history takes the
 * passenger repository, and the three transfer use cases share TransferRepository. No provider
 * carries a scope annotation, so Dagger creates a new use case instance for every injection.
 */
package com.bridatix.menu.activities.di.usecase

import com.bridatix.menu.activities.domain.repository.PassengerActivityRepository
import com.bridatix.menu.activities.domain.repository.RiderActivityRepository
import com.bridatix.menu.activities.domain.usecase.GetRideDetailUseCase
import com.bridatix.menu.activities.domain.usecase.GetRideHistoryUseCase
import com.bridatix.menu.activities.domain.usecase.GetTransferDetailUseCase
import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase
import com.bridatix.menu.activities.domain.usecase.GetTransferListUseCase
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase
import com.bridatix.transfer.data.repository.TransferRepository

import dagger.Module
import dagger.Provides

@Module
object ActivityUseCaseModule {

    @Provides
    fun provideGetRideHistoryUseCase(repository: RiderActivityRepository): GetRideHistoryUseCase {
        return GetRideHistoryUseCase(repository)
    }

    @Provides
    fun provideGetTripHistoryUseCase(repository: PassengerActivityRepository): GetTripHistoryUseCase {
        return GetTripHistoryUseCase(repository)
    }

    /**
     * TransferRepository is imported from the transfer package's data layer rather than from this
     * feature's domain repositories, so the component that installs this module must also provide
     * a binding for it.
     */
    @Provides
    fun provideGetTransferHistoryUseCase(repository: TransferRepository): GetTransferHistoryUseCase {
        return GetTransferHistoryUseCase(repository)
    }

    @Provides
    fun provideGetTransferListUseCase(repository: TransferRepository): GetTransferListUseCase {
        return GetTransferListUseCase(repository)
    }

    @Provides
    fun provideGetTransferDetailUseCase(repository: TransferRepository): GetTransferDetailUseCase {
        return GetTransferDetailUseCase(repository)
    }

    @Provides
    fun provideGetRideDetailUseCase(repository: RiderActivityRepository): GetRideDetailUseCase {
        return GetRideDetailUseCase(repository)
    }
}
