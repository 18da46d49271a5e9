/*
 * Produces RemovePassengerCrmCouponUseCase objects for a Dagger graph, each wrapping a
 * PassengerCampaignRepository. The factory keeps only a provider, so the repository is fetched on
 * each get rather than at construction. A provider that throws during get stops the use case from
 * being built.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemovePassengerCrmCouponUseCase_Factory implements Factory<RemovePassengerCrmCouponUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public RemovePassengerCrmCouponUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public RemovePassengerCrmCouponUseCase get() {
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static RemovePassengerCrmCouponUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // The javax.inject overload converts its argument with Providers.asDaggerProvider and then
    // follows the same path as the other create.
    return new RemovePassengerCrmCouponUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static RemovePassengerCrmCouponUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new RemovePassengerCrmCouponUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static RemovePassengerCrmCouponUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new RemovePassengerCrmCouponUseCase(passengerCampaignRepository);
  }
}
