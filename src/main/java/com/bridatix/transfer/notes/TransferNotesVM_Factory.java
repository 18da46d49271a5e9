/*
 * Builds TransferNotesVM objects for Dagger from a TransferEditUseCase obtained from the held
 * provider. get() asks the provider on each call and hands the result to the static newInstance,
 * so the view model's reuse and lifetime are decided by whoever calls get(), not by this factory.
 */
package com.bridatix.transfer.notes;

import com.bridatix.transfer.domain.usecase.TransferEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransferNotesVM_Factory implements Factory<TransferNotesVM> {
  private final Provider<TransferEditUseCase> transferEditUseCaseProvider;

  public TransferNotesVM_Factory(Provider<TransferEditUseCase> transferEditUseCaseProvider) {
    this.transferEditUseCaseProvider = transferEditUseCaseProvider;
  }

  @Override
  public TransferNotesVM get() {
    return newInstance(transferEditUseCaseProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger Provider; the next overload takes a Dagger Provider
   * as is.
   */
  public static TransferNotesVM_Factory create(
      javax.inject.Provider<TransferEditUseCase> transferEditUseCaseProvider) {
    return new TransferNotesVM_Factory(Providers.asDaggerProvider(transferEditUseCaseProvider));
  }

  public static TransferNotesVM_Factory create(
      Provider<TransferEditUseCase> transferEditUseCaseProvider) {
    return new TransferNotesVM_Factory(transferEditUseCaseProvider);
  }

  public static TransferNotesVM newInstance(TransferEditUseCase teuc) {
    return new TransferNotesVM(teuc);
  }
}
