/*
 * Supplies UnapplyPassengerCrmCouponUseCase objects, each built from a
 * PassengerCampaignRepository. The flow is create, which stores a provider, then get per request,
 * which resolves that provider and calls newInstance. Code that already holds a repository can
 * call newInstance directly.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnapplyPassengerCrmCouponUseCase_Factory implements Factory<UnapplyPassengerCrmCouponUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public UnapplyPassengerCrmCouponUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public UnapplyPassengerCrmCouponUseCase get() {
    // Evaluates the provider first and then constructs, so a failure in the provider surfaces here
    // before any use case exists.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static UnapplyPassengerCrmCouponUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new UnapplyPassengerCrmCouponUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static UnapplyPassengerCrmCouponUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new UnapplyPassengerCrmCouponUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  /**
   * Static and stateless, so it does not depend on any factory instance.
   */
  public static UnapplyPassengerCrmCouponUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new UnapplyPassengerCrmCouponUseCase(passengerCampaignRepository);
  }
}
