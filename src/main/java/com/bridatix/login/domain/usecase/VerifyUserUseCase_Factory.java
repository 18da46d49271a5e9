/*
 * Creates VerifyUserUseCase objects for injection. get() takes an OtpRepository from the held
 * provider and hands it to the constructor through newInstance.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerifyUserUseCase_Factory implements Factory<VerifyUserUseCase> {
  private final Provider<OtpRepository> repositoryProvider;

  public VerifyUserUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyUserUseCase_Factory create(
      javax.inject.Provider<OtpRepository> repositoryProvider) {
    // Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider; the overload
    // below stores a Dagger Provider directly.
    return new VerifyUserUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static VerifyUserUseCase_Factory create(Provider<OtpRepository> repositoryProvider) {
    return new VerifyUserUseCase_Factory(repositoryProvider);
  }

  /**
   * Each call returns a new use case.
   */
  public static VerifyUserUseCase newInstance(OtpRepository repository) {
    return new VerifyUserUseCase(repository);
  }
}
