/*
 * Produces TransferEditUseCase objects for Dagger, asking the held provider for a
 * TransferRepository on every get() call and handing it to newInstance. Whether the repository is
 * shared or fresh is decided by that provider, not by this factory, which keeps no instance of its
 * own.
 */
package com.bridatix.transfer.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferEditUseCase_Factory implements Factory<TransferEditUseCase> {
  private final Provider<TransferRepository> repositoryProvider;

  public TransferEditUseCase_Factory(Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferEditUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Turns a javax.inject provider into a Dagger Provider so both provider types feed the same
   * constructor.
   */
  public static TransferEditUseCase_Factory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new TransferEditUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferEditUseCase_Factory create(
      Provider<TransferRepository> repositoryProvider) {
    return new TransferEditUseCase_Factory(repositoryProvider);
  }

  public static TransferEditUseCase newInstance(TransferRepository repository) {
    return new TransferEditUseCase(repository);
  }
}
