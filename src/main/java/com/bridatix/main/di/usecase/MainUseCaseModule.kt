/*
 * Dagger module that creates each use case by passing the injected repository to its constructor.
 * Every provider is @Singleton, so all injection points in a component share one instance. Six use
 * cases depend on MainPassengerRepository and two on MainRiderRepository. Neither this module nor
 * MainRepositoryModule binds those repository types, so another module in the component must
 * supply them.
 */
package com.bridatix.main.di.usecase

import com.bridatix.main.domain.repository.MainPassengerRepository
import com.bridatix.main.domain.repository.MainRiderRepository
import com.bridatix.main.domain.usecase.CampaignUseCase
import com.bridatix.main.domain.usecase.CheckRulesUseCase
import com.bridatix.main.domain.usecase.CourierDemandUseCase
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase
import com.bridatix.main.domain.usecase.GetLastCompletedTripUseCase
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase
import com.bridatix.main.domain.usecase.ListAvailablesUseCase
import com.bridatix.main.domain.usecase.PassengerGetDebtsUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MainUseCaseModule {

    @Provides
    @Singleton
    fun provideGetDriverMarkerUseCase(repo: MainPassengerRepository): GetDriverMarkerUseCase =
        GetDriverMarkerUseCase(repo)

    @Provides
    @Singleton
    fun provideGetLastCompletedTripUseCase(repo: MainPassengerRepository): GetLastCompletedTripUseCase =
        GetLastCompletedTripUseCase(repo)

    /**
     * The method name omits the Passenger prefix, but Dagger keys bindings on the return type, so
     * only PassengerGetDebtsUseCase matters.
     */
    @Provides
    @Singleton
    fun provideGetDebtsUseCase(repo: MainPassengerRepository): PassengerGetDebtsUseCase =
        PassengerGetDebtsUseCase(repo)

    /**
     * This provider and provideCampaignUseCase are the only ones here that take
     * MainRiderRepository.
     */
    @Provides
    @Singleton
    fun provideListAvailablesUseCase(repo: MainRiderRepository): ListAvailablesUseCase =
        ListAvailablesUseCase(repo)

    @Provides
    @Singleton
    fun provideCampaignUseCase(repo: MainRiderRepository): CampaignUseCase =
        CampaignUseCase(repo)

    @Provides
    @Singleton
    fun provideCheckRulesUseCase(repo: MainPassengerRepository): CheckRulesUseCase =
        CheckRulesUseCase(repo)

    @Provides
    @Singleton
    fun provideGetPassengerInfoUseCase(repo: MainPassengerRepository): GetPassengerInfoUseCase =
        GetPassengerInfoUseCase(repo)

    /**
     * Takes MainPassengerRepository, the same repository used by the check-rules and
     * passenger-info use cases.
     */
    @Provides
    @Singleton
    fun provideCourierDemandUseCase(repo: MainPassengerRepository): CourierDemandUseCase =
        CourierDemandUseCase(repo)

}
