/*
 * Yields a GetDefaultCardUseCase by feeding a SuperMemberRepository to the module's
 * provideDefaultCardUseCase. get() obtains the repository from the stored provider on every call
 * and delegates to the static method. create() comes in two overloads, one taking a javax.inject
 * provider that gets wrapped and one taking a Dagger provider directly. A null from the module is
 * rejected.
 */
package com.bridatix.menu.supermember.di.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;
import com.bridatix.menu.supermember.domain.usecase.GetDefaultCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberUseCaseModule_ProvideDefaultCardUseCaseFactory implements Factory<GetDefaultCardUseCase> {
  /**
   * Every get() queries this provider again. Nothing is cached in this factory.
   */
  private final Provider<SuperMemberRepository> repoProvider;

  public SuperMemberUseCaseModule_ProvideDefaultCardUseCaseFactory(
      Provider<SuperMemberRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDefaultCardUseCase get() {
    return provideDefaultCardUseCase(repoProvider.get());
  }

  public static SuperMemberUseCaseModule_ProvideDefaultCardUseCaseFactory create(
      javax.inject.Provider<SuperMemberRepository> repoProvider) {
    // The wrapper gives the constructor a single Dagger Provider type to hold.
    return new SuperMemberUseCaseModule_ProvideDefaultCardUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SuperMemberUseCaseModule_ProvideDefaultCardUseCaseFactory create(
      Provider<SuperMemberRepository> repoProvider) {
    return new SuperMemberUseCaseModule_ProvideDefaultCardUseCaseFactory(repoProvider);
  }

  /**
   * This method is callable without a factory instance. A null result from the module throws
   * NullPointerException.
   */
  public static GetDefaultCardUseCase provideDefaultCardUseCase(SuperMemberRepository repo) {
    return Preconditions.checkNotNullFromProvides(SuperMemberUseCaseModule.INSTANCE.provideDefaultCardUseCase(repo));
  }
}
