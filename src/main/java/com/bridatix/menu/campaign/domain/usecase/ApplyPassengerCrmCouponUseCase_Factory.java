/*
 * Builds ApplyPassengerCrmCouponUseCase from a PassengerCampaignRepository, the same repository
 * type the add-coupon use case takes. Whichever repository the provider hands out is the one this
 * use case works with. get() resolves the provider lazily and delegates to newInstance.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplyPassengerCrmCouponUseCase_Factory implements Factory<ApplyPassengerCrmCouponUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public ApplyPassengerCrmCouponUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Stored without resolving it, so creating the factory does not construct a repository; that
    // happens on the first get().
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public ApplyPassengerCrmCouponUseCase get() {
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static ApplyPassengerCrmCouponUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new ApplyPassengerCrmCouponUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static ApplyPassengerCrmCouponUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new ApplyPassengerCrmCouponUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static ApplyPassengerCrmCouponUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    // Direct constructor call; a null repository passes straight through because no check is made
    // here.
    return new ApplyPassengerCrmCouponUseCase(passengerCampaignRepository);
  }
}
