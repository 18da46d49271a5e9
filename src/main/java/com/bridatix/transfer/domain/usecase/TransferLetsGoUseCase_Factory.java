/*
 * Creates TransferLetsGoUseCase objects for Dagger, each wrapping a TransferRepository taken from
 * the held provider when get() runs. get() delegates to the static newInstance, so injected and
 * hand-built instances are constructed the same way from a single repository argument.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferLetsGoUseCase_Factory implements Factory<TransferLetsGoUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferLetsGoUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferLetsGoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider into a Dagger Provider; the other overload accepts a Dagger
   * Provider unchanged.
   */
  public static TransferLetsGoUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferLetsGoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferLetsGoUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferLetsGoUseCase_Factory(repositoryProvider);
  }

  public static TransferLetsGoUseCase newInstance(TransferRepository repository) {
    return new TransferLetsGoUseCase(repository);
  }
}
