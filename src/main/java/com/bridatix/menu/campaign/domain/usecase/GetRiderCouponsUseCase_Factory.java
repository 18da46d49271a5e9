/*
 * Creates GetRiderCouponsUseCase objects on demand, taking their RiderCampaignRepository from a
 * stored provider. Callers obtain the factory through create, then call get once per instance;
 * newInstance is the direct constructor route that skips the provider entirely.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRiderCouponsUseCase_Factory implements Factory<GetRiderCouponsUseCase> {
  private final Provider<RiderCampaignRepository> riderCampaignRepositoryProvider;

  public GetRiderCouponsUseCase_Factory(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    this.riderCampaignRepositoryProvider = riderCampaignRepositoryProvider;
  }

  @Override
  public GetRiderCouponsUseCase get() {
    // There is no caching here: two get calls give two distinct use cases.
    return newInstance(riderCampaignRepositoryProvider.get());
  }

  public static GetRiderCouponsUseCase_Factory create(
      javax.inject.Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new GetRiderCouponsUseCase_Factory(Providers.asDaggerProvider(riderCampaignRepositoryProvider));
  }

  public static GetRiderCouponsUseCase_Factory create(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new GetRiderCouponsUseCase_Factory(riderCampaignRepositoryProvider);
  }

  /**
   * Needs a repository already in hand; it performs no lookup of its own.
   */
  public static GetRiderCouponsUseCase newInstance(
      RiderCampaignRepository riderCampaignRepository) {
    return new GetRiderCouponsUseCase(riderCampaignRepository);
  }
}
