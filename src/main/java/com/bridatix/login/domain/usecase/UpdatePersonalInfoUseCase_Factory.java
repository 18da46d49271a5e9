/*
 * Builds UpdatePersonalInfoUseCase objects for injection. Each holds a RiderProfileRepository that
 * get() pulls from the stored provider and newInstance passes into the constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.RiderProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdatePersonalInfoUseCase_Factory implements Factory<UpdatePersonalInfoUseCase> {
  private final Provider<RiderProfileRepository> repositoryProvider;

  public UpdatePersonalInfoUseCase_Factory(Provider<RiderProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePersonalInfoUseCase get() {
    // Resolution happens per call, so a new use case is made every time, with the repository the
    // provider returns at that point.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePersonalInfoUseCase_Factory create(
      javax.inject.Provider<RiderProfileRepository> repositoryProvider) {
    return new UpdatePersonalInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdatePersonalInfoUseCase_Factory create(
      Provider<RiderProfileRepository> repositoryProvider) {
    return new UpdatePersonalInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path, used by get() and callable without a provider.
   */
  public static UpdatePersonalInfoUseCase newInstance(RiderProfileRepository repository) {
    return new UpdatePersonalInfoUseCase(repository);
  }
}
