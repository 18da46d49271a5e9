/*
 * Supplies an AwsCampaignApiService built from a Retrofit instance. get() takes the Retrofit from
 * the stored provider and passes it to the static provide method, which calls the
 * CampaignRepositoryModule singleton and rejects a null result.
 */
package com.bridatix.menu.campaign.di.repository;

import com.bridatix.menu.campaign.data.source.remote.api.AwsCampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class CampaignRepositoryModule_ProvideAwsCampaignRepositoryFactory implements Factory<AwsCampaignApiService> {
  /**
   * The factory's only dependency; it is read on every get() call, never stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CampaignRepositoryModule_ProvideAwsCampaignRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AwsCampaignApiService get() {
    // No result is cached here, so each call fetches Retrofit again and invokes the module method
    // again.
    return provideAwsCampaignRepository(retrofitProvider.get());
  }

  public static CampaignRepositoryModule_ProvideAwsCampaignRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider to Dagger's provider type, so both create overloads end in
    // the same constructor.
    return new CampaignRepositoryModule_ProvideAwsCampaignRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CampaignRepositoryModule_ProvideAwsCampaignRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CampaignRepositoryModule_ProvideAwsCampaignRepositoryFactory(retrofitProvider);
  }

  public static AwsCampaignApiService provideAwsCampaignRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(CampaignRepositoryModule.INSTANCE.provideAwsCampaignRepository(retrofit));
  }
}
