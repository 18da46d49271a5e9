/*
 * Supplies a PassengerCampaignApiService created from Retrofit. Each get() pulls a Retrofit from
 * the held provider and sends it through the static provide method to the CampaignRepositoryModule
 * singleton, whose result must be non-null.
 */
package com.bridatix.menu.campaign.di.repository;

import com.bridatix.menu.campaign.data.source.remote.api.PassengerCampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class CampaignRepositoryModule_ProvidePassengerCampaignRepositoryFactory implements Factory<PassengerCampaignApiService> {
  /**
   * Source of the Retrofit instance, queried lazily at each get() rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CampaignRepositoryModule_ProvidePassengerCampaignRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassengerCampaignApiService get() {
    // Nothing is memoized, so two calls mean two Retrofit lookups and two module calls.
    return providePassengerCampaignRepository(retrofitProvider.get());
  }

  public static CampaignRepositoryModule_ProvidePassengerCampaignRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the field's
    // Dagger provider type.
    return new CampaignRepositoryModule_ProvidePassengerCampaignRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CampaignRepositoryModule_ProvidePassengerCampaignRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CampaignRepositoryModule_ProvidePassengerCampaignRepositoryFactory(retrofitProvider);
  }

  public static PassengerCampaignApiService providePassengerCampaignRepository(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CampaignRepositoryModule.INSTANCE.providePassengerCampaignRepository(retrofit));
  }
}
