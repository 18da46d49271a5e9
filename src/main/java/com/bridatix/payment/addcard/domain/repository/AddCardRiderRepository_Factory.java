/*
 * Builds an AddCardRiderRepository for the dependency graph by taking an AddCardRiderApiService
 * from its provider and passing it to the repository constructor. get() does this on every call
 * and this factory keeps no instance of its own; newInstance lets callers that already hold a
 * service skip the provider.
 */
package com.bridatix.payment.addcard.domain.repository;

import com.bridatix.payment.addcard.data.source.remote.api.AddCardRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddCardRiderRepository_Factory implements Factory<AddCardRiderRepository> {
  private final Provider<AddCardRiderApiService> addCardRiderApiServiceProvider;

  public AddCardRiderRepository_Factory(
      Provider<AddCardRiderApiService> addCardRiderApiServiceProvider) {
    this.addCardRiderApiServiceProvider = addCardRiderApiServiceProvider;
  }

  @Override
  public AddCardRiderRepository get() {
    return newInstance(addCardRiderApiServiceProvider.get());
  }

  public static AddCardRiderRepository_Factory create(
      javax.inject.Provider<AddCardRiderApiService> addCardRiderApiServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads yield the
    // same factory.
    return new AddCardRiderRepository_Factory(Providers.asDaggerProvider(addCardRiderApiServiceProvider));
  }

  public static AddCardRiderRepository_Factory create(
      Provider<AddCardRiderApiService> addCardRiderApiServiceProvider) {
    return new AddCardRiderRepository_Factory(addCardRiderApiServiceProvider);
  }

  public static AddCardRiderRepository newInstance(AddCardRiderApiService addCardRiderApiService) {
    return new AddCardRiderRepository(addCardRiderApiService);
  }
}
