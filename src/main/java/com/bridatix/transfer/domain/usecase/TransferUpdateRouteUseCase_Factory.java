/*
 * Creates TransferUpdateRouteUseCase objects for Dagger from a TransferRepository that the held
 * provider supplies on each get() call. Construction runs through the static newInstance in both
 * cases, so injected and manually built instances differ only in where the repository comes from;
 * this factory caches neither the repository nor the use case.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferUpdateRouteUseCase_Factory implements Factory<TransferUpdateRouteUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferUpdateRouteUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferUpdateRouteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider into a Dagger Provider; the other overload accepts a Dagger
   * Provider unchanged.
   */
  public static TransferUpdateRouteUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferUpdateRouteUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferUpdateRouteUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferUpdateRouteUseCase_Factory(repositoryProvider);
  }

  public static TransferUpdateRouteUseCase newInstance(TransferRepository repository) {
    return new TransferUpdateRouteUseCase(repository);
  }
}
