/*
 * Supplies GetPassengerCampaignsUseCase instances, each created from a PassengerCampaignRepository
 * fetched from the stored provider when get() is called. Both create overloads end in the same
 * constructor and differ only in whether a javax.inject provider needs wrapping first.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPassengerCampaignsUseCase_Factory implements Factory<GetPassengerCampaignsUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public GetPassengerCampaignsUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public GetPassengerCampaignsUseCase get() {
    // Any exception thrown by the provider propagates out of get() unchanged, and no use case is
    // created in that case.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static GetPassengerCampaignsUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetPassengerCampaignsUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static GetPassengerCampaignsUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetPassengerCampaignsUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static GetPassengerCampaignsUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    // Static construction path, used by get() and open to callers that already hold a repository.
    return new GetPassengerCampaignsUseCase(passengerCampaignRepository);
  }
}
