/*
 * Supplies the PublicTransportApiService for Dagger by passing the Retrofit instance from its
 * provider to the repository module's provideIbbApiService method. get() resolves Retrofit at call
 * time. The static create overloads only store a provider, and wrap a javax.inject one first.
 */
package com.bridatix.publictransport.di.repository;

import com.bridatix.publictransport.data.source.remote.api.PublicTransportApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class TransportRepositoryModule_ProvideIbbApiServiceFactory implements Factory<PublicTransportApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public TransportRepositoryModule_ProvideIbbApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicTransportApiService get() {
    return provideIbbApiService(retrofitProvider.get());
  }

  public static TransportRepositoryModule_ProvideIbbApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TransportRepositoryModule_ProvideIbbApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static TransportRepositoryModule_ProvideIbbApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TransportRepositoryModule_ProvideIbbApiServiceFactory(retrofitProvider);
  }

  public static PublicTransportApiService provideIbbApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than at the point where it is later used.
    return Preconditions.checkNotNullFromProvides(TransportRepositoryModule.INSTANCE.provideIbbApiService(retrofit));
  }
}
