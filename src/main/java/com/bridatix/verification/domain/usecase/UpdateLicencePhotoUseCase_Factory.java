/*
 * Creates UpdateLicencePhotoUseCase objects that wrap a VerificationRepository: get takes a
 * repository from repositoryProvider and passes it to newInstance, which calls the use case
 * constructor. Nothing is cached here, so every get call returns a new use case, and the
 * repository it holds is whatever the provider returns at that moment.
 */
package com.bridatix.verification.domain.usecase;

import com.bridatix.verification.domain.repository.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateLicencePhotoUseCase_Factory implements Factory<UpdateLicencePhotoUseCase> {
  private final Provider<VerificationRepository> repositoryProvider;

  public UpdateLicencePhotoUseCase_Factory(Provider<VerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLicencePhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLicencePhotoUseCase_Factory create(
      javax.inject.Provider<VerificationRepository> repositoryProvider) {
    // Wraps the javax.inject provider so it can be stored as a dagger Provider field.
    return new UpdateLicencePhotoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateLicencePhotoUseCase_Factory create(
      Provider<VerificationRepository> repositoryProvider) {
    return new UpdateLicencePhotoUseCase_Factory(repositoryProvider);
  }

  public static UpdateLicencePhotoUseCase newInstance(VerificationRepository repository) {
    return new UpdateLicencePhotoUseCase(repository);
  }
}
