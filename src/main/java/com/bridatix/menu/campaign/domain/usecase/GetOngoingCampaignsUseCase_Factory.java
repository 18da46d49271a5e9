/*
 * Produces GetOngoingCampaignsUseCase objects over a PassengerCampaignRepository. Resolution is
 * lazy: the factory holds the provider and only asks it for a repository inside get(), then passes
 * that repository to newInstance.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetOngoingCampaignsUseCase_Factory implements Factory<GetOngoingCampaignsUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public GetOngoingCampaignsUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Not null-checked; a null provider surfaces as a NullPointerException on the first get(), not
    // at construction.
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public GetOngoingCampaignsUseCase get() {
    // Each call returns a distinct use case instance.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static GetOngoingCampaignsUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetOngoingCampaignsUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static GetOngoingCampaignsUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetOngoingCampaignsUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static GetOngoingCampaignsUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    // Callable directly with an existing repository, bypassing providers entirely.
    return new GetOngoingCampaignsUseCase(passengerCampaignRepository);
  }
}
