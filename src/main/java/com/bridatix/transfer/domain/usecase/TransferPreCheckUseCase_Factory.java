/*
 * Creates TransferPreCheckUseCase objects for Dagger from a TransferRepository that the held
 * provider supplies on each get() call. Both get() and direct callers go through the static
 * newInstance, which just calls the constructor, so each call yields a new use case object.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferPreCheckUseCase_Factory implements Factory<TransferPreCheckUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferPreCheckUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferPreCheckUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider into a Dagger Provider; the other overload accepts a Dagger
   * Provider unchanged.
   */
  public static TransferPreCheckUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferPreCheckUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferPreCheckUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferPreCheckUseCase_Factory(repositoryProvider);
  }

  public static TransferPreCheckUseCase newInstance(TransferRepository repository) {
    return new TransferPreCheckUseCase(repository);
  }
}
