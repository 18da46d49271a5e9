/*
 * Supplies CheckCustomerHasRideUseCase objects for injection, wiring each one to an OtpRepository
 * taken from the held provider when get() is called. newInstance performs the actual constructor
 * call.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckCustomerHasRideUseCase_Factory implements Factory<CheckCustomerHasRideUseCase> {
  private final Provider<OtpRepository> repositoryProvider;

  public CheckCustomerHasRideUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCustomerHasRideUseCase get() {
    // A new use case is built on every call; whether the OtpRepository is shared between calls
    // depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CheckCustomerHasRideUseCase_Factory create(
      javax.inject.Provider<OtpRepository> repositoryProvider) {
    return new CheckCustomerHasRideUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckCustomerHasRideUseCase_Factory create(
      Provider<OtpRepository> repositoryProvider) {
    return new CheckCustomerHasRideUseCase_Factory(repositoryProvider);
  }

  public static CheckCustomerHasRideUseCase newInstance(OtpRepository repository) {
    return new CheckCustomerHasRideUseCase(repository);
  }
}
