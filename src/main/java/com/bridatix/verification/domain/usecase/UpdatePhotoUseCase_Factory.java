/*
 * Creates UpdatePhotoUseCase objects from a VerificationRepository: get resolves
 * repositoryProvider and hands the result to newInstance, which calls the constructor. Because the
 * factory stores only the provider, each get call builds a new use case; whether the repository is
 * shared depends on the provider.
 */
package com.bridatix.verification.domain.usecase;

import com.bridatix.verification.domain.repository.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdatePhotoUseCase_Factory implements Factory<UpdatePhotoUseCase> {
  private final Provider<VerificationRepository> repositoryProvider;

  public UpdatePhotoUseCase_Factory(Provider<VerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePhotoUseCase_Factory create(
      javax.inject.Provider<VerificationRepository> repositoryProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider before storing it.
    return new UpdatePhotoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdatePhotoUseCase_Factory create(
      Provider<VerificationRepository> repositoryProvider) {
    return new UpdatePhotoUseCase_Factory(repositoryProvider);
  }

  public static UpdatePhotoUseCase newInstance(VerificationRepository repository) {
    return new UpdatePhotoUseCase(repository);
  }
}
