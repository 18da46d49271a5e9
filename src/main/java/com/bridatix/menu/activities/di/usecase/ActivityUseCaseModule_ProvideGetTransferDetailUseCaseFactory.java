/*
 * Creates a GetTransferDetailUseCase for injection from a TransferRepository. That repository type
 * comes from the transfer data package rather than this feature's domain package. get obtains the
 * repository and then calls ActivityUseCaseModule.INSTANCE.provideGetTransferDetailUseCase through
 * the static helper.
 */
package com.bridatix.menu.activities.di.usecase;

import com.bridatix.menu.activities.domain.usecase.GetTransferDetailUseCase;
import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityUseCaseModule_ProvideGetTransferDetailUseCaseFactory implements Factory<GetTransferDetailUseCase> {
  /**
   * Queried on each get, and this class holds no other state.
   */
  private final Provider<TransferRepository> repositoryProvider;

  public ActivityUseCaseModule_ProvideGetTransferDetailUseCaseFactory(
      Provider<TransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransferDetailUseCase get() {
    return provideGetTransferDetailUseCase(repositoryProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static ActivityUseCaseModule_ProvideGetTransferDetailUseCaseFactory create(
      javax.inject.Provider<TransferRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTransferDetailUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivityUseCaseModule_ProvideGetTransferDetailUseCaseFactory create(
      Provider<TransferRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTransferDetailUseCaseFactory(repositoryProvider);
  }

  public static GetTransferDetailUseCase provideGetTransferDetailUseCase(
      TransferRepository repository) {
    // Throws a NullPointerException rather than returning null if the module yields nothing.
    return Preconditions.checkNotNullFromProvides(ActivityUseCaseModule.INSTANCE.provideGetTransferDetailUseCase(repository));
  }
}
