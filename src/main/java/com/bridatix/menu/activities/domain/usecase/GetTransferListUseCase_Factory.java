/*
 * Supplies GetTransferListUseCase objects to Dagger, each wrapping a TransferRepository that get
 * pulls from the stored provider before calling newInstance. The javax.inject create overload
 * adapts its provider through Providers.asDaggerProvider so both overloads reach the one
 * constructor.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetTransferListUseCase_Factory implements Factory<GetTransferListUseCase> {
  private final Provider<TransferRepository> transferRepositoryProvider;

  public GetTransferListUseCase_Factory(
      Provider<TransferRepository> transferRepositoryProvider) {
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public GetTransferListUseCase get() {
    return newInstance(transferRepositoryProvider.get());
  }

  public static GetTransferListUseCase_Factory create(
      javax.inject.Provider<TransferRepository> transferRepositoryProvider) {
    return new GetTransferListUseCase_Factory(Providers.asDaggerProvider(transferRepositoryProvider));
  }

  /**
   * Used when the caller already holds a Dagger provider, so the provider is stored without
   * adapting.
   */
  public static GetTransferListUseCase_Factory create(
      Provider<TransferRepository> transferRepositoryProvider) {
    return new GetTransferListUseCase_Factory(transferRepositoryProvider);
  }

  public static GetTransferListUseCase newInstance(TransferRepository transferRepository) {
    return new GetTransferListUseCase(transferRepository);
  }
}
