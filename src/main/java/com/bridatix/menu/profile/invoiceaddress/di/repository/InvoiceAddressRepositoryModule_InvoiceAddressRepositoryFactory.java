/*
 * Supplies an InvoiceAddressApiService to the Dagger graph. Each get() call pulls a Retrofit
 * instance from retrofitProvider and passes it to
 * InvoiceAddressRepositoryModule.INSTANCE.invoiceAddressRepository. The two create overloads build
 * the same factory. They differ only in whether a javax.inject.Provider must first be adapted with
 * Providers.asDaggerProvider.
 */
package com.bridatix.menu.profile.invoiceaddress.di.repository;

import com.bridatix.menu.profile.invoiceaddress.data.source.remote.api.InvoiceAddressApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class InvoiceAddressRepositoryModule_InvoiceAddressRepositoryFactory implements Factory<InvoiceAddressApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InvoiceAddressRepositoryModule_InvoiceAddressRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceAddressApiService get() {
    // Retrofit is fetched again on every call, because this factory keeps no cached result of its
    // own.
    return invoiceAddressRepository(retrofitProvider.get());
  }

  public static InvoiceAddressRepositoryModule_InvoiceAddressRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new InvoiceAddressRepositoryModule_InvoiceAddressRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static InvoiceAddressRepositoryModule_InvoiceAddressRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InvoiceAddressRepositoryModule_InvoiceAddressRepositoryFactory(retrofitProvider);
  }

  public static InvoiceAddressApiService invoiceAddressRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here at injection time.
    return Preconditions.checkNotNullFromProvides(InvoiceAddressRepositoryModule.INSTANCE.invoiceAddressRepository(retrofit));
  }
}
