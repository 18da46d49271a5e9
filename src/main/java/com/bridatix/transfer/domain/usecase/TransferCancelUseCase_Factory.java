/*
 * Creates TransferCancelUseCase objects for Dagger, each built around a TransferRepository taken
 * from the held provider when get() runs. get() and the static newInstance share one construction
 * path, so code outside the graph can build the use case from a repository it already holds.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferCancelUseCase_Factory implements Factory<TransferCancelUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferCancelUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferCancelUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider into a Dagger Provider; the other overload accepts a Dagger
   * Provider unchanged.
   */
  public static TransferCancelUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferCancelUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferCancelUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferCancelUseCase_Factory(repositoryProvider);
  }

  public static TransferCancelUseCase newInstance(TransferRepository repository) {
    return new TransferCancelUseCase(repository);
  }
}
