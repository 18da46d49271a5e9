/*
 * Builds CreateTrustedContactUseCase instances for Dagger from one TrustedContactsRepository
 * provider held by the factory. Each get asks that provider for a repository and hands it to
 * newInstance, which only calls the constructor.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase;

import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateTrustedContactUseCase_Factory implements Factory<CreateTrustedContactUseCase> {
  private final Provider<TrustedContactsRepository> repositoryProvider;

  public CreateTrustedContactUseCase_Factory(Provider<TrustedContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTrustedContactUseCase get() {
    // A new use case is built on every call. Whether the repository is shared depends only on how
    // the supplied provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CreateTrustedContactUseCase_Factory create(
      javax.inject.Provider<TrustedContactsRepository> repositoryProvider) {
    // Wraps the javax.inject provider so that both create overloads store the same Dagger provider
    // type.
    return new CreateTrustedContactUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateTrustedContactUseCase_Factory create(
      Provider<TrustedContactsRepository> repositoryProvider) {
    return new CreateTrustedContactUseCase_Factory(repositoryProvider);
  }

  public static CreateTrustedContactUseCase newInstance(TrustedContactsRepository repository) {
    return new CreateTrustedContactUseCase(repository);
  }
}
