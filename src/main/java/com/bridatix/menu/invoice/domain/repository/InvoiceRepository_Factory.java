/*
 * Builds InvoiceRepository objects for Dagger: get() takes an InvoiceApiService from the stored
 * provider and hands it to newInstance, which calls the constructor. The two create overloads
 * differ only in the provider type they accept. The javax.inject version is first wrapped with
 * Providers.asDaggerProvider.
 */
package com.bridatix.menu.invoice.domain.repository;

import com.bridatix.menu.invoice.data.source.remote.api.InvoiceApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
  private final Provider<InvoiceApiService> invoiceApiServiceProvider;

  public InvoiceRepository_Factory(Provider<InvoiceApiService> invoiceApiServiceProvider) {
    this.invoiceApiServiceProvider = invoiceApiServiceProvider;
  }

  /**
   * Each call asks the provider again and constructs a new InvoiceRepository, so this factory
   * itself keeps no instance between calls.
   */
  @Override
  public InvoiceRepository get() {
    return newInstance(invoiceApiServiceProvider.get());
  }

  public static InvoiceRepository_Factory create(
      javax.inject.Provider<InvoiceApiService> invoiceApiServiceProvider) {
    return new InvoiceRepository_Factory(Providers.asDaggerProvider(invoiceApiServiceProvider));
  }

  public static InvoiceRepository_Factory create(
      Provider<InvoiceApiService> invoiceApiServiceProvider) {
    return new InvoiceRepository_Factory(invoiceApiServiceProvider);
  }

  public static InvoiceRepository newInstance(InvoiceApiService invoiceApiService) {
    return new InvoiceRepository(invoiceApiService);
  }
}
