/*
 * Supplies GetTransferDetailUseCase objects to Dagger, building each from a TransferRepository
 * from the transfer data package. get resolves the repository from the stored provider on every
 * call and forwards it to newInstance. The javax.inject create overload first adapts its provider
 * with Providers.asDaggerProvider.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.transfer.data.repository.TransferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetTransferDetailUseCase_Factory implements Factory<GetTransferDetailUseCase> {
  private final Provider<TransferRepository> transferRepositoryProvider;

  public GetTransferDetailUseCase_Factory(
      Provider<TransferRepository> transferRepositoryProvider) {
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public GetTransferDetailUseCase get() {
    // A new use case on each call; the repository instance may repeat if its provider is scoped.
    return newInstance(transferRepositoryProvider.get());
  }

  public static GetTransferDetailUseCase_Factory create(
      javax.inject.Provider<TransferRepository> transferRepositoryProvider) {
    return new GetTransferDetailUseCase_Factory(Providers.asDaggerProvider(transferRepositoryProvider));
  }

  public static GetTransferDetailUseCase_Factory create(
      Provider<TransferRepository> transferRepositoryProvider) {
    return new GetTransferDetailUseCase_Factory(transferRepositoryProvider);
  }

  public static GetTransferDetailUseCase newInstance(TransferRepository transferRepository) {
    return new GetTransferDetailUseCase(transferRepository);
  }
}
