/*
 * Builds UpdateTrustedContactUseCase instances for Dagger. Every time get runs, it draws a
 * TrustedContactsRepository from the stored provider and passes it straight to the use case
 * constructor.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase;

import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateTrustedContactUseCase_Factory implements Factory<UpdateTrustedContactUseCase> {
  private final Provider<TrustedContactsRepository> repositoryProvider;

  public UpdateTrustedContactUseCase_Factory(Provider<TrustedContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTrustedContactUseCase get() {
    // Every call yields a new use case object. Whether the underlying repository is shared is
    // decided by the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateTrustedContactUseCase_Factory create(
      javax.inject.Provider<TrustedContactsRepository> repositoryProvider) {
    return new UpdateTrustedContactUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateTrustedContactUseCase_Factory create(
      Provider<TrustedContactsRepository> repositoryProvider) {
    return new UpdateTrustedContactUseCase_Factory(repositoryProvider);
  }

  /**
   * A static path that skips providers entirely, for callers that already hold a repository.
   */
  public static UpdateTrustedContactUseCase newInstance(TrustedContactsRepository repository) {
    return new UpdateTrustedContactUseCase(repository);
  }
}
