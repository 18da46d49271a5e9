/*
 * Builds TransferRepository instances for Dagger: get() pulls a TransferApiService from the held
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * each get() call asks the provider again and returns a new repository.
 */
package com.bridatix.transfer.data.repository;

import com.bridatix.transfer.data.source.remote.api.TransferApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferRepository_Factory implements Factory<TransferRepository> {
  private final Provider<TransferApiService> apiServiceProvider;

  public TransferRepository_Factory(Provider<TransferApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TransferRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Adapts a javax.inject provider into Dagger's own Provider type, so both kinds of provider
   * reach the same constructor; the overload below takes a Dagger Provider directly.
   */
  public static TransferRepository_Factory create(
      javax.inject.Provider<TransferApiService> apiServiceProvider) {
    return new TransferRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static TransferRepository_Factory create(Provider<TransferApiService> apiServiceProvider) {
    return new TransferRepository_Factory(apiServiceProvider);
  }

  public static TransferRepository newInstance(TransferApiService apiService) {
    return new TransferRepository(apiService);
  }
}
