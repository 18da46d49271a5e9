/*
 * Turns a Retrofit instance into the rider API service. The stored provider is read on each get(),
 * and the Retrofit goes to MasterpassModule.INSTANCE.provideMainRiderRepository. A null return is
 * rejected before it reaches the caller.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MasterpassModule_ProvideMainRiderRepositoryFactory implements Factory<MasterpassRiderApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MasterpassModule_ProvideMainRiderRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterpassRiderApiService get() {
    // Each call resolves a fresh Retrofit from the provider, and this factory keeps no result
    // between calls.
    return provideMainRiderRepository(retrofitProvider.get());
  }

  public static MasterpassModule_ProvideMainRiderRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider so that both overloads
    // store the same field type.
    return new MasterpassModule_ProvideMainRiderRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MasterpassModule_ProvideMainRiderRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MasterpassModule_ProvideMainRiderRepositoryFactory(retrofitProvider);
  }

  public static MasterpassRiderApiService provideMainRiderRepository(Retrofit retrofit) {
    // A null from the module method makes this throw NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(MasterpassModule.INSTANCE.provideMainRiderRepository(retrofit));
  }
}
