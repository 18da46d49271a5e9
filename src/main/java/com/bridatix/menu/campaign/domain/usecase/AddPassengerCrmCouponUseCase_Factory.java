/*
 * Creates AddPassengerCrmCouponUseCase objects over a PassengerCampaignRepository. The factory
 * only defers the lookup: the repository is requested from the provider inside get(), and
 * newInstance performs the construction. Both the provider path and direct construction therefore
 * reach the same constructor.
 */
package com.bridatix.menu.campaign.domain.usecase;

import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddPassengerCrmCouponUseCase_Factory implements Factory<AddPassengerCrmCouponUseCase> {
  private final Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider;

  public AddPassengerCrmCouponUseCase_Factory(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    this.passengerCampaignRepositoryProvider = passengerCampaignRepositoryProvider;
  }

  @Override
  public AddPassengerCrmCouponUseCase get() {
    // Nothing is cached, so two get() calls give two distinct use case objects even when the
    // provider returns one shared repository.
    return newInstance(passengerCampaignRepositoryProvider.get());
  }

  public static AddPassengerCrmCouponUseCase_Factory create(
      javax.inject.Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so the constructor only ever
    // receives Dagger's Provider type.
    return new AddPassengerCrmCouponUseCase_Factory(Providers.asDaggerProvider(passengerCampaignRepositoryProvider));
  }

  public static AddPassengerCrmCouponUseCase_Factory create(
      Provider<PassengerCampaignRepository> passengerCampaignRepositoryProvider) {
    return new AddPassengerCrmCouponUseCase_Factory(passengerCampaignRepositoryProvider);
  }

  public static AddPassengerCrmCouponUseCase newInstance(
      PassengerCampaignRepository passengerCampaignRepository) {
    return new AddPassengerCrmCouponUseCase(passengerCampaignRepository);
  }
}
