/*
 * Builds DeleteAccountUseCase objects by passing a DeleteAccountRepository from the stored
 * provider to the use case's constructor. The create overloads take either provider type, and
 * newInstance builds one directly from a repository.
 */
package com.bridatix.menu.profile.other.domain.usecase;

import com.bridatix.menu.profile.other.domain.repository.DeleteAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<DeleteAccountRepository> repositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<DeleteAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // A new use case is made on every call; the repository it gets depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      javax.inject.Provider<DeleteAccountRepository> repositoryProvider) {
    return new DeleteAccountUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<DeleteAccountRepository> repositoryProvider) {
    return new DeleteAccountUseCase_Factory(repositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(DeleteAccountRepository repository) {
    return new DeleteAccountUseCase(repository);
  }
}
