/*
 * Supplies TransferApiService to Dagger by delegating to the singleton TransferModule.INSTANCE,
 * which turns a Retrofit instance into the service. get() fetches Retrofit from the held provider
 * on every call and routes it through the static provideTransferApiService, so Dagger and direct
 * static callers share one path.
 */
package com.bridatix.transfer.di.repository;

import com.bridatix.transfer.data.source.remote.api.TransferApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class TransferModule_ProvideTransferApiServiceFactory implements Factory<TransferApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public TransferModule_ProvideTransferApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransferApiService get() {
    return provideTransferApiService(retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger Provider before construction; the next overload
   * skips the wrapping.
   */
  public static TransferModule_ProvideTransferApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TransferModule_ProvideTransferApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static TransferModule_ProvideTransferApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TransferModule_ProvideTransferApiServiceFactory(retrofitProvider);
  }

  public static TransferApiService provideTransferApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(TransferModule.INSTANCE.provideTransferApiService(retrofit));
  }
}
