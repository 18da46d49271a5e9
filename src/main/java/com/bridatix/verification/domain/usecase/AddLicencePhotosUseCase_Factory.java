/*
 * Creates AddLicencePhotosUseCase objects around a VerificationRepository: get asks
 * repositoryProvider for a repository and passes it to newInstance, which calls the constructor.
 * The factory keeps no instance, so each get call yields a new use case, while the repository
 * inside is whatever the provider hands back.
 */
package com.bridatix.verification.domain.usecase;

import com.bridatix.verification.domain.repository.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddLicencePhotosUseCase_Factory implements Factory<AddLicencePhotosUseCase> {
  private final Provider<VerificationRepository> repositoryProvider;

  public AddLicencePhotosUseCase_Factory(Provider<VerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLicencePhotosUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddLicencePhotosUseCase_Factory create(
      javax.inject.Provider<VerificationRepository> repositoryProvider) {
    // Lets callers holding a javax.inject provider reach the same constructor by wrapping it
    // first.
    return new AddLicencePhotosUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddLicencePhotosUseCase_Factory create(
      Provider<VerificationRepository> repositoryProvider) {
    return new AddLicencePhotosUseCase_Factory(repositoryProvider);
  }

  public static AddLicencePhotosUseCase newInstance(VerificationRepository repository) {
    return new AddLicencePhotosUseCase(repository);
  }
}
