/*
 * Supplies GetTransferHistoryUseCase objects to Dagger from a TransferRepository that get resolves
 * through the stored provider each time it runs. Both create overloads build the same factory, the
 * javax.inject one converting its argument with Providers.asDaggerProvider. newInstance is the
 * single place that calls the constructor.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetTransferHistoryUseCase_Factory implements Factory<GetTransferHistoryUseCase> {
  /**
   * Kept as a provider rather than a repository so resolution is deferred until get is called.
   */
  private final Provider<TransferRepository> transferRepositoryProvider;

  public GetTransferHistoryUseCase_Factory(
      Provider<TransferRepository> transferRepositoryProvider) {
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public GetTransferHistoryUseCase get() {
    return newInstance(transferRepositoryProvider.get());
  }

  public static GetTransferHistoryUseCase_Factory create(
      javax.inject.Provider<TransferRepository> transferRepositoryProvider) {
    return new GetTransferHistoryUseCase_Factory(Providers.asDaggerProvider(transferRepositoryProvider));
  }

  public static GetTransferHistoryUseCase_Factory create(
      Provider<TransferRepository> transferRepositoryProvider) {
    return new GetTransferHistoryUseCase_Factory(transferRepositoryProvider);
  }

  public static GetTransferHistoryUseCase newInstance(TransferRepository transferRepository) {
    return new GetTransferHistoryUseCase(transferRepository);
  }
}
