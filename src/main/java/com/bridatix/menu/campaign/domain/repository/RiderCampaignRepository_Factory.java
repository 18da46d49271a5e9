/*
 * Supplies RiderCampaignRepository instances, each constructed around a RiderCampaignApiService
 * fetched from the stored provider. Use cases such as ClaimCampaignUseCase and
 * GetRiderAppliedCouponUseCase take this repository type.
 */
package com.bridatix.menu.campaign.domain.repository;

import com.bridatix.menu.campaign.data.source.remote.api.RiderCampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderCampaignRepository_Factory implements Factory<RiderCampaignRepository> {
  private final Provider<RiderCampaignApiService> riderCampaignApiServiceProvider;

  public RiderCampaignRepository_Factory(
      Provider<RiderCampaignApiService> riderCampaignApiServiceProvider) {
    this.riderCampaignApiServiceProvider = riderCampaignApiServiceProvider;
  }

  @Override
  public RiderCampaignRepository get() {
    // The service provider is queried on every call, and a new repository is returned each time.
    // Any sharing of the service comes from how the provider behaves.
    return newInstance(riderCampaignApiServiceProvider.get());
  }

  public static RiderCampaignRepository_Factory create(
      javax.inject.Provider<RiderCampaignApiService> riderCampaignApiServiceProvider) {
    return new RiderCampaignRepository_Factory(Providers.asDaggerProvider(riderCampaignApiServiceProvider));
  }

  public static RiderCampaignRepository_Factory create(
      Provider<RiderCampaignApiService> riderCampaignApiServiceProvider) {
    // Takes Dagger's own Provider type and stores it as given, with no wrapping step.
    return new RiderCampaignRepository_Factory(riderCampaignApiServiceProvider);
  }

  public static RiderCampaignRepository newInstance(
      RiderCampaignApiService riderCampaignApiService) {
    return new RiderCampaignRepository(riderCampaignApiService);
  }
}
