/*
 * Produces a SelectAddressApiService for Dagger by passing a Retrofit instance to
 * SelectAddressRepositoryModule.provideSelectAddressRepository. The create overloads store the
 * Retrofit provider, and get resolves it anew on each call. The static provide method lets
 * components call the module without a factory instance.
 */
package com.bridatix.selectaddress.di;

import com.bridatix.selectaddress.data.source.remote.api.SelectAddressApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SelectAddressRepositoryModule_ProvideSelectAddressRepositoryFactory implements Factory<SelectAddressApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SelectAddressRepositoryModule_ProvideSelectAddressRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelectAddressApiService get() {
    // The Retrofit provider is resolved on every get, so reuse of the service depends on the scope
    // applied around this factory.
    return provideSelectAddressRepository(retrofitProvider.get());
  }

  public static SelectAddressRepositoryModule_ProvideSelectAddressRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider into Dagger's Provider type before it is stored.
    return new SelectAddressRepositoryModule_ProvideSelectAddressRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SelectAddressRepositoryModule_ProvideSelectAddressRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelectAddressRepositoryModule_ProvideSelectAddressRepositoryFactory(retrofitProvider);
  }

  public static SelectAddressApiService provideSelectAddressRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(SelectAddressRepositoryModule.INSTANCE.provideSelectAddressRepository(retrofit));
  }
}
