/*
 * Produces the RiderFenceApiService that RiderFenceRepository_Factory consumes by passing a
 * Retrofit instance to the module's INSTANCE. Despite the factory's name, the value it returns is
 * the API service, not the repository.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class FenceRepoModule_ProvideRiderFenceRepositoryFactory implements Factory<RiderFenceApiService> {
  private final Provider<Retrofit> riderRetrofitProvider;

  public FenceRepoModule_ProvideRiderFenceRepositoryFactory(
      Provider<Retrofit> riderRetrofitProvider) {
    this.riderRetrofitProvider = riderRetrofitProvider;
  }

  @Override
  public RiderFenceApiService get() {
    return provideRiderFenceRepository(riderRetrofitProvider.get());
  }

  public static FenceRepoModule_ProvideRiderFenceRepositoryFactory create(
      javax.inject.Provider<Retrofit> riderRetrofitProvider) {
    return new FenceRepoModule_ProvideRiderFenceRepositoryFactory(Providers.asDaggerProvider(riderRetrofitProvider));
  }

  public static FenceRepoModule_ProvideRiderFenceRepositoryFactory create(
      Provider<Retrofit> riderRetrofitProvider) {
    return new FenceRepoModule_ProvideRiderFenceRepositoryFactory(riderRetrofitProvider);
  }

  public static RiderFenceApiService provideRiderFenceRepository(Retrofit riderRetrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing service fails here instead of later inside the repository.
    return Preconditions.checkNotNullFromProvides(FenceRepoModule.INSTANCE.provideRiderFenceRepository(riderRetrofit));
  }
}
