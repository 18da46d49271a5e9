/*
 * Turns a PassengerCampaignRepository provider into SetPassengerCouponUseCase instances. Setup
 * goes through one of two create overloads, which differ only in the provider interface they
 * accept. After that, get resolves the provider and forwards the repository to newInstance, which
 * invokes the constructor.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetPassengerCouponUseCase_Factory implements Factory<SetPassengerCouponUseCase> {
  /**
   * Held as a provider, not a repository, so resolution is deferred until get and repeated on
   * every call.
   */
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public SetPassengerCouponUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public SetPassengerCouponUseCase get() {
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static SetPassengerCouponUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new SetPassengerCouponUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static SetPassengerCouponUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new SetPassengerCouponUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static SetPassengerCouponUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    // Passes the repository straight to the constructor with no checks.
    return new SetPassengerCouponUseCase(passengerCampaignRepository);
  }
}
