/*
 * Wires a TransferRepository into a GetTransferListUseCase for injection. Every get takes a
 * repository fresh from the stored provider and passes it to
 * ActivityUseCaseModule.INSTANCE.provideGetTransferListUseCase.
 */
package com.bridatix.menu.activities.di.usecase;

import com.bridatix.menu.activities.domain.usecase.GetTransferListUseCase;
import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityUseCaseModule_ProvideGetTransferListUseCaseFactory implements Factory<GetTransferListUseCase> {
  /**
   * Not read in the constructor, so the repository is first resolved at the first get.
   */
  private final Provider<TransferRepository> repositoryProvider;

  public ActivityUseCaseModule_ProvideGetTransferListUseCaseFactory(
      Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransferListUseCase get() {
    return provideGetTransferListUseCase(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, while the overload below stores
   * a dagger provider as given.
   */
  public static ActivityUseCaseModule_ProvideGetTransferListUseCaseFactory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTransferListUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivityUseCaseModule_ProvideGetTransferListUseCaseFactory create(
      Provider<TransferRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTransferListUseCaseFactory(repositoryProvider);
  }

  public static GetTransferListUseCase provideGetTransferListUseCase(
      TransferRepository repository) {
    // Can be called without a factory instance when a repository is already available. A null
    // result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityUseCaseModule.INSTANCE.provideGetTransferListUseCase(repository));
  }
}
