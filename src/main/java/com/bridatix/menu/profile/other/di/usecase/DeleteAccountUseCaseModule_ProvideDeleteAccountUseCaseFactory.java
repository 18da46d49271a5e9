/*
 * Supplies a DeleteAccountUseCase by fetching a DeleteAccountRepository from repoProvider and
 * handing it to the provider method on the singleton DeleteAccountUseCaseModule. The create
 * overloads accept either a javax.inject or a Dagger provider and wrap the first kind so both
 * reach one constructor. The static provide method lets callers build the use case straight from a
 * repository they already have.
 */
package com.bridatix.menu.profile.other.di.usecase;

import com.bridatix.menu.profile.other.domain.repository.DeleteAccountRepository;
import com.bridatix.menu.profile.other.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountUseCaseModule_ProvideDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final Provider<DeleteAccountRepository> repoProvider;

  public DeleteAccountUseCaseModule_ProvideDeleteAccountUseCaseFactory(
      Provider<DeleteAccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // A fresh repository lookup happens on each call; sharing depends on the provider's scope.
    return provideDeleteAccountUseCase(repoProvider.get());
  }

  public static DeleteAccountUseCaseModule_ProvideDeleteAccountUseCaseFactory create(
      javax.inject.Provider<DeleteAccountRepository> repoProvider) {
    return new DeleteAccountUseCaseModule_ProvideDeleteAccountUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static DeleteAccountUseCaseModule_ProvideDeleteAccountUseCaseFactory create(
      Provider<DeleteAccountRepository> repoProvider) {
    return new DeleteAccountUseCaseModule_ProvideDeleteAccountUseCaseFactory(repoProvider);
  }

  public static DeleteAccountUseCase provideDeleteAccountUseCase(
      DeleteAccountRepository repo) {
    // A null returned by the module method is rejected with NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(DeleteAccountUseCaseModule.INSTANCE.provideDeleteAccountUseCase(repo));
  }
}
