/*
 * Builds the passenger API service from a Retrofit instance. The Retrofit provider is stored at
 * construction, and each get() takes a Retrofit from it and hands it to the module's
 * provideMainPassengerRepository. Two create() overloads accept either provider type, and the
 * static method lets a caller pass a Retrofit directly.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class MasterpassModule_ProvideMainPassengerRepositoryFactory implements Factory<MasterpassPassengerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public MasterpassModule_ProvideMainPassengerRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterpassPassengerApiService get() {
    // Nothing is cached here, so every call resolves Retrofit again and runs the module method
    // again.
    return provideMainPassengerRepository(retrofitProvider.get());
  }

  public static MasterpassModule_ProvideMainPassengerRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MasterpassModule_ProvideMainPassengerRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static MasterpassModule_ProvideMainPassengerRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MasterpassModule_ProvideMainPassengerRepositoryFactory(retrofitProvider);
  }

  public static MasterpassPassengerApiService provideMainPassengerRepository(
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MasterpassModule.INSTANCE.provideMainPassengerRepository(retrofit));
  }
}
