/*
 * Builds InvoiceAddressRepository instances for the Dagger graph by calling the repository
 * constructor with an InvoiceAddressApiService. get() fetches the service from
 * invoiceAddressApiServiceProvider on each call and hands it to newInstance. newInstance is where
 * the constructor is called, so the constructor's parameter list must match what newInstance
 * passes.
 */
package com.bridatix.menu.profile.invoiceaddress.domain.repository;

import com.bridatix.menu.profile.invoiceaddress.data.source.remote.api.InvoiceAddressApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvoiceAddressRepository_Factory implements Factory<InvoiceAddressRepository> {
  private final Provider<InvoiceAddressApiService> invoiceAddressApiServiceProvider;

  public InvoiceAddressRepository_Factory(
      Provider<InvoiceAddressApiService> invoiceAddressApiServiceProvider) {
    this.invoiceAddressApiServiceProvider = invoiceAddressApiServiceProvider;
  }

  @Override
  public InvoiceAddressRepository get() {
    return newInstance(invoiceAddressApiServiceProvider.get());
  }

  public static InvoiceAddressRepository_Factory create(
      javax.inject.Provider<InvoiceAddressApiService> invoiceAddressApiServiceProvider) {
    return new InvoiceAddressRepository_Factory(Providers.asDaggerProvider(invoiceAddressApiServiceProvider));
  }

  public static InvoiceAddressRepository_Factory create(
      Provider<InvoiceAddressApiService> invoiceAddressApiServiceProvider) {
    return new InvoiceAddressRepository_Factory(invoiceAddressApiServiceProvider);
  }

  public static InvoiceAddressRepository newInstance(InvoiceAddressApiService invoiceAddressApiService) {
    // Unlike the module-backed factories, this one has no null check, because a constructor call
    // cannot yield null.
    return new InvoiceAddressRepository(invoiceAddressApiService);
  }
}
