/*
 * Produces GetPassengerCrmCouponsUseCase instances over a PassengerCampaignRepository. This use
 * case type is also a constructor dependency of GetCouponListUseCase, so this factory can feed
 * that one. Each get() resolves the repository and builds a new instance.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPassengerCrmCouponsUseCase_Factory implements Factory<GetPassengerCrmCouponsUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public GetPassengerCrmCouponsUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Held unresolved, so no repository is constructed until get() runs.
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public GetPassengerCrmCouponsUseCase get() {
    // Two calls return two different objects even if the provider returns one repository.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static GetPassengerCrmCouponsUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetPassengerCrmCouponsUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static GetPassengerCrmCouponsUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new GetPassengerCrmCouponsUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static GetPassengerCrmCouponsUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    // Direct constructor call with no null check on the repository argument.
    return new GetPassengerCrmCouponsUseCase(passengerCampaignRepository);
  }
}
