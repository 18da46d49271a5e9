/*
 * Builds DeleteAccountVM objects by taking a DeleteAccountUseCase from the stored provider and
 * passing it to the view model's constructor. The create overloads accept either provider type,
 * and newInstance builds a view model straight from a use case the caller holds.
 */
package com.bridatix.menu.profile.other.presentation;

import com.bridatix.menu.profile.other.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountVM_Factory implements Factory<DeleteAccountVM> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public DeleteAccountVM_Factory(Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public DeleteAccountVM get() {
    // Every call returns a distinct view model; the use case may or may not be shared, depending
    // on the provider.
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static DeleteAccountVM_Factory create(
      javax.inject.Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new DeleteAccountVM_Factory(Providers.asDaggerProvider(deleteAccountUseCaseProvider));
  }

  public static DeleteAccountVM_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new DeleteAccountVM_Factory(deleteAccountUseCaseProvider);
  }

  /**
   * No null check is needed here, because the result comes from a constructor.
   */
  public static DeleteAccountVM newInstance(DeleteAccountUseCase dauc) {
    return new DeleteAccountVM(dauc);
  }
}
