/*
 * Supplies GetHomeGreenWallInfoUseCase instances, each wrapping a PassengerCampaignRepository
 * taken from the provider at call time. The static newInstance is where the constructor is called,
 * and get() routes through it.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetHomeGreenWallInfoUseCase_Factory implements Factory<GetHomeGreenWallInfoUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public GetHomeGreenWallInfoUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public GetHomeGreenWallInfoUseCase get() {
    // No caching: every call asks the provider again and wraps the result in a new use case.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static GetHomeGreenWallInfoUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field has
    // Dagger's Provider type.
    return new GetHomeGreenWallInfoUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static GetHomeGreenWallInfoUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetHomeGreenWallInfoUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static GetHomeGreenWallInfoUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new GetHomeGreenWallInfoUseCase(passengerCampaignRepository);
  }
}
