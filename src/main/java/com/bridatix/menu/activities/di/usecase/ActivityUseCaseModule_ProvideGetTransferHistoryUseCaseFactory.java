/*
 * Provides a GetTransferHistoryUseCase from a TransferRepository. Each get reads the repository
 * provider and passes the result to the static provideGetTransferHistoryUseCase. That method
 * forwards to ActivityUseCaseModule.INSTANCE and checks the result, and repeated get calls repeat
 * both steps.
 */
package com.bridatix.menu.activities.di.usecase;

import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase;
import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityUseCaseModule_ProvideGetTransferHistoryUseCaseFactory implements Factory<GetTransferHistoryUseCase> {
  /**
   * Final and set once in the constructor, so the factory always draws from the same provider.
   */
  private final Provider<TransferRepository> repositoryProvider;

  public ActivityUseCaseModule_ProvideGetTransferHistoryUseCaseFactory(
      Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransferHistoryUseCase get() {
    return provideGetTransferHistoryUseCase(repositoryProvider.get());
  }

  /**
   * Takes a javax.inject.Provider, and after wrapping it behaves the same as the other create.
   */
  public static ActivityUseCaseModule_ProvideGetTransferHistoryUseCaseFactory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTransferHistoryUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivityUseCaseModule_ProvideGetTransferHistoryUseCaseFactory create(
      Provider<TransferRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTransferHistoryUseCaseFactory(repositoryProvider);
  }

  public static GetTransferHistoryUseCase provideGetTransferHistoryUseCase(
      TransferRepository repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityUseCaseModule.INSTANCE.provideGetTransferHistoryUseCase(repository));
  }
}
