/*
 * Creates TransferCreateUseCase objects for Dagger from a TransferRepository that the held
 * provider supplies on each get() call. Construction goes through the static newInstance in both
 * cases, so callers can bypass the provider and pass a repository directly when they already have
 * one.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferCreateUseCase_Factory implements Factory<TransferCreateUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferCreateUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider into a Dagger Provider; the other overload accepts a Dagger
   * Provider unchanged.
   */
  public static TransferCreateUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferCreateUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferCreateUseCase_Factory(repositoryProvider);
  }

  public static TransferCreateUseCase newInstance(TransferRepository repository) {
    return new TransferCreateUseCase(repository);
  }
}
