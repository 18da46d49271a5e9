/*
 * Supplies a RiderCampaignApiService from Retrofit. get() resolves Retrofit from the provider and
 * routes it through the static provide method, which calls the CampaignRepositoryModule singleton
 * and fails on a null return.
 */
package com.bridatix.menu.campaign.di.repository;

import com.bridatix.menu.campaign.data.source.remote.api.RiderCampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class CampaignRepositoryModule_ProvideRiderCampaignRepositoryFactory implements Factory<RiderCampaignApiService> {
  /**
   * Provider for the single input; nothing is resolved until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CampaignRepositoryModule_ProvideRiderCampaignRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderCampaignApiService get() {
    // Repeats the Retrofit lookup and the module call every time, since the factory keeps no
    // result.
    return provideRiderCampaignRepository(retrofitProvider.get());
  }

  public static CampaignRepositoryModule_ProvideRiderCampaignRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts a javax.inject provider into Dagger's type before building the factory.
    return new CampaignRepositoryModule_ProvideRiderCampaignRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CampaignRepositoryModule_ProvideRiderCampaignRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CampaignRepositoryModule_ProvideRiderCampaignRepositoryFactory(retrofitProvider);
  }

  public static RiderCampaignApiService provideRiderCampaignRepository(Retrofit retrofit) {
    // Throws NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(CampaignRepositoryModule.INSTANCE.provideRiderCampaignRepository(retrofit));
  }
}
