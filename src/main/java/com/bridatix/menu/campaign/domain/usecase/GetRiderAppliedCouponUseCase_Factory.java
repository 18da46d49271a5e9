/*
 * Supplies GetRiderAppliedCouponUseCase objects backed by a RiderCampaignRepository obtained from
 * a provider at call time. It has the same shape as the passenger coupon factories but uses the
 * rider repository type. get() defers to newInstance for construction.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRiderAppliedCouponUseCase_Factory implements Factory<GetRiderAppliedCouponUseCase> {
  private final Provider<RiderCampaignRepository> riderCampaignRepositoryProvider;

  public GetRiderAppliedCouponUseCase_Factory(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    this.riderCampaignRepositoryProvider = riderCampaignRepositoryProvider;
  }

  @Override
  public GetRiderAppliedCouponUseCase get() {
    // Each call queries the provider and returns a new use case.
    return newInstance(riderCampaignRepositoryProvider.get());
  }

  public static GetRiderAppliedCouponUseCase_Factory create(
      javax.inject.Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new GetRiderAppliedCouponUseCase_Factory(Providers.asDaggerProvider(riderCampaignRepositoryProvider));
  }

  public static GetRiderAppliedCouponUseCase_Factory create(
      Provider<RiderCampaignRepository> riderCampaignRepositoryProvider) {
    return new GetRiderAppliedCouponUseCase_Factory(riderCampaignRepositoryProvider);
  }

  public static GetRiderAppliedCouponUseCase newInstance(
      RiderCampaignRepository riderCampaignRepository) {
    return new GetRiderAppliedCouponUseCase(riderCampaignRepository);
  }
}
