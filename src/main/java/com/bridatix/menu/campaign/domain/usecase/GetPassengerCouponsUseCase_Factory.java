/*
 * Creates GetPassengerCouponsUseCase over a PassengerCampaignRepository. The factory stores only
 * the provider, resolves it in get() and constructs through newInstance, so nothing is built until
 * a use case is actually requested.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPassengerCouponsUseCase_Factory implements Factory<GetPassengerCouponsUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public GetPassengerCouponsUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public GetPassengerCouponsUseCase get() {
    // No instance is retained, so each call yields a fresh use case, while any sharing of the
    // repository is left to the provider.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static GetPassengerCouponsUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // The javax.inject provider is adapted to Dagger's Provider type before being stored.
    return new GetPassengerCouponsUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static GetPassengerCouponsUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetPassengerCouponsUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static GetPassengerCouponsUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new GetPassengerCouponsUseCase(passengerCampaignRepository);
  }
}
