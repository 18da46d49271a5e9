/*
 * Supplies PassengerCampaignRepository instances built over a PassengerCampaignApiService. The
 * passenger use case factories below take this repository type through their providers, so the
 * chain runs from API service to repository to use case.
 */
package com.bridatix.menu.campaign.domain.repository;

import com.bridatix.menu.campaign.data.source.remote.api.PassengerCampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerCampaignRepository_Factory implements Factory<PassengerCampaignRepository> {
  private final Provider<PassengerCampaignApiService> passengerCampaignApiServiceProvider;

  public PassengerCampaignRepository_Factory(
      Provider<PassengerCampaignApiService> passengerCampaignApiServiceProvider) {
    // No null check is made here; a null provider only fails, with a NullPointerException, when
    // get() dereferences it.
    this.passengerCampaignApiServiceProvider = passengerCampaignApiServiceProvider;
  }

  @Override
  public PassengerCampaignRepository get() {
    return newInstance(passengerCampaignApiServiceProvider.get());
  }

  public static PassengerCampaignRepository_Factory create(
      javax.inject.Provider<PassengerCampaignApiService> passengerCampaignApiServiceProvider) {
    return new PassengerCampaignRepository_Factory(Providers.asDaggerProvider(passengerCampaignApiServiceProvider));
  }

  public static PassengerCampaignRepository_Factory create(
      Provider<PassengerCampaignApiService> passengerCampaignApiServiceProvider) {
    return new PassengerCampaignRepository_Factory(passengerCampaignApiServiceProvider);
  }

  public static PassengerCampaignRepository newInstance(
      PassengerCampaignApiService passengerCampaignApiService) {
    // Static, so a caller that already holds an API service can build the repository without going
    // through a provider.
    return new PassengerCampaignRepository(passengerCampaignApiService);
  }
}
