/*
 * Creates UpdateUserInfoUseCase objects around a VerificationRepository: get resolves
 * repositoryProvider and passes the repository to newInstance, which calls the constructor. The
 * factory holds only the provider, so every get call yields a fresh use case; any sharing of the
 * repository is decided by the provider.
 */
package com.bridatix.verification.domain.usecase;

import com.bridatix.verification.domain.repository.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<VerificationRepository> repositoryProvider;

  public UpdateUserInfoUseCase_Factory(Provider<VerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(
      javax.inject.Provider<VerificationRepository> repositoryProvider) {
    // Accepts a javax.inject provider and wraps it so both overloads store a dagger Provider.
    return new UpdateUserInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateUserInfoUseCase_Factory create(
      Provider<VerificationRepository> repositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(repositoryProvider);
  }

  public static UpdateUserInfoUseCase newInstance(VerificationRepository repository) {
    return new UpdateUserInfoUseCase(repository);
  }
}
