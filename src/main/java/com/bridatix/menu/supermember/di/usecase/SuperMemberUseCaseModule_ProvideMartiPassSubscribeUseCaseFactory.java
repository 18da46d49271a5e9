/*
 * Builds a SubscribeMartiPassUseCase from a SuperMemberRepository, delegating to the module's
 * provideMartiPassSubscribeUseCase. The stored provider is asked for the repository on each get(),
 * so a new use case per call depends on the module. Callers pick a create overload by provider
 * type, and the javax.inject one is wrapped first. A null from the module is not passed on.
 */
package com.bridatix.menu.supermember.di.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;
import com.bridatix.menu.supermember.domain.usecase.SubscribeMartiPassUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberUseCaseModule_ProvideMartiPassSubscribeUseCaseFactory implements Factory<SubscribeMartiPassUseCase> {
  /**
   * This provider is read on every get(). Its scope decides whether the repository is shared.
   */
  private final Provider<SuperMemberRepository> repoProvider;

  public SuperMemberUseCaseModule_ProvideMartiPassSubscribeUseCaseFactory(
      Provider<SuperMemberRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SubscribeMartiPassUseCase get() {
    return provideMartiPassSubscribeUseCase(repoProvider.get());
  }

  public static SuperMemberUseCaseModule_ProvideMartiPassSubscribeUseCaseFactory create(
      javax.inject.Provider<SuperMemberRepository> repoProvider) {
    // This converts the javax.inject provider into Dagger's Provider, so both create paths store
    // the same type.
    return new SuperMemberUseCaseModule_ProvideMartiPassSubscribeUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SuperMemberUseCaseModule_ProvideMartiPassSubscribeUseCaseFactory create(
      Provider<SuperMemberRepository> repoProvider) {
    return new SuperMemberUseCaseModule_ProvideMartiPassSubscribeUseCaseFactory(repoProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, which throws NullPointerException
   * when it is null.
   */
  public static SubscribeMartiPassUseCase provideMartiPassSubscribeUseCase(
      SuperMemberRepository repo) {
    return Preconditions.checkNotNullFromProvides(SuperMemberUseCaseModule.INSTANCE.provideMartiPassSubscribeUseCase(repo));
  }
}
