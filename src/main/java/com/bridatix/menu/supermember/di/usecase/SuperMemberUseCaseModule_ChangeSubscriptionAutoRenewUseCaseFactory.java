/*
 * Creates a ChangeSubscriptionAutoRenewUseCase from a SuperMemberRepository. On each get(), the
 * repository is fetched from the stored provider and passed to the module method of the same name.
 * The factory keeps no instance of its own. The two create overloads differ only in the provider
 * type they take, and a null from the module fails with NullPointerException.
 */
package com.bridatix.menu.supermember.di.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;
import com.bridatix.menu.supermember.domain.usecase.ChangeSubscriptionAutoRenewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberUseCaseModule_ChangeSubscriptionAutoRenewUseCaseFactory implements Factory<ChangeSubscriptionAutoRenewUseCase> {
  /**
   * This provider is called anew on every get(), so repository sharing is decided by the
   * provider's scope.
   */
  private final Provider<SuperMemberRepository> repoProvider;

  public SuperMemberUseCaseModule_ChangeSubscriptionAutoRenewUseCaseFactory(
      Provider<SuperMemberRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeSubscriptionAutoRenewUseCase get() {
    return changeSubscriptionAutoRenewUseCase(repoProvider.get());
  }

  public static SuperMemberUseCaseModule_ChangeSubscriptionAutoRenewUseCaseFactory create(
      javax.inject.Provider<SuperMemberRepository> repoProvider) {
    // The javax.inject provider is adapted to Dagger's Provider before it is stored.
    return new SuperMemberUseCaseModule_ChangeSubscriptionAutoRenewUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SuperMemberUseCaseModule_ChangeSubscriptionAutoRenewUseCaseFactory create(
      Provider<SuperMemberRepository> repoProvider) {
    return new SuperMemberUseCaseModule_ChangeSubscriptionAutoRenewUseCaseFactory(repoProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException,
   * rather than letting it reach the caller.
   */
  public static ChangeSubscriptionAutoRenewUseCase changeSubscriptionAutoRenewUseCase(
      SuperMemberRepository repo) {
    return Preconditions.checkNotNullFromProvides(SuperMemberUseCaseModule.INSTANCE.changeSubscriptionAutoRenewUseCase(repo));
  }
}
