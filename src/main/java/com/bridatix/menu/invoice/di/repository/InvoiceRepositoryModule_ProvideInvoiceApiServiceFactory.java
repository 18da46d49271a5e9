/*
 * Produces an InvoiceApiService from a Retrofit instance on each get, by delegating to the
 * InvoiceRepositoryModule singleton. Of the two create overloads, the javax.inject one adapts its
 * provider first and the other stores it as is. Nothing is cached here, so repeated get calls ask
 * the module for a service each time.
 */
package com.bridatix.menu.invoice.di.repository;

import com.bridatix.menu.invoice.data.source.remote.api.InvoiceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvoiceRepositoryModule_ProvideInvoiceApiServiceFactory implements Factory<InvoiceApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public InvoiceRepositoryModule_ProvideInvoiceApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApiService get() {
    // Resolves Retrofit lazily, at request time rather than at construction.
    return provideInvoiceApiService(retrofitProvider.get());
  }

  public static InvoiceRepositoryModule_ProvideInvoiceApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new InvoiceRepositoryModule_ProvideInvoiceApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static InvoiceRepositoryModule_ProvideInvoiceApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InvoiceRepositoryModule_ProvideInvoiceApiServiceFactory(retrofitProvider);
  }

  public static InvoiceApiService provideInvoiceApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(InvoiceRepositoryModule.INSTANCE.provideInvoiceApiService(retrofit));
  }
}
