/*
 * Builds TransferPriceUseCase objects for Dagger, fetching a TransferRepository from the held
 * provider on every get() call and passing it to newInstance. The factory holds no instance, so
 * any reuse of the use case or repository is up to the surrounding component.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferPriceUseCase_Factory implements Factory<TransferPriceUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferPriceUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferPriceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Turns a javax.inject provider into a Dagger Provider so both provider types feed the same
   * constructor.
   */
  public static TransferPriceUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferPriceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferPriceUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferPriceUseCase_Factory(repositoryProvider);
  }

  public static TransferPriceUseCase newInstance(TransferRepository repository) {
    return new TransferPriceUseCase(repository);
  }
}
