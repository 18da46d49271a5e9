/*
 * Builds a CheckBinNumberUseCase from an AddCardRiderRepository taken from its provider, creating
 * a new use case on each get() call. newInstance holds the single constructor call, so get() and
 * direct callers build the use case the same way.
 */
package com.bridatix.payment.addcard.domain.usecase;

import com.bridatix.payment.addcard.domain.repository.AddCardRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckBinNumberUseCase_Factory implements Factory<CheckBinNumberUseCase> {
  private final Provider<AddCardRiderRepository> addCardRiderRepositoryProvider;

  public CheckBinNumberUseCase_Factory(
      Provider<AddCardRiderRepository> addCardRiderRepositoryProvider) {
    this.addCardRiderRepositoryProvider = addCardRiderRepositoryProvider;
  }

  @Override
  public CheckBinNumberUseCase get() {
    return newInstance(addCardRiderRepositoryProvider.get());
  }

  public static CheckBinNumberUseCase_Factory create(
      javax.inject.Provider<AddCardRiderRepository> addCardRiderRepositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads yield the
    // same factory.
    return new CheckBinNumberUseCase_Factory(Providers.asDaggerProvider(addCardRiderRepositoryProvider));
  }

  public static CheckBinNumberUseCase_Factory create(
      Provider<AddCardRiderRepository> addCardRiderRepositoryProvider) {
    return new CheckBinNumberUseCase_Factory(addCardRiderRepositoryProvider);
  }

  public static CheckBinNumberUseCase newInstance(AddCardRiderRepository addCardRiderRepository) {
    return new CheckBinNumberUseCase(addCardRiderRepository);
  }
}
