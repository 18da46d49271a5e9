/*
 * Turns a SuperMemberRepository into a GetSuperMemberPackagesUseCase via the module's
 * provideSuperMemberUseCase. Each get() draws the repository from the stored provider and calls
 * the static helper, so the factory itself keeps no state beyond that provider. create() accepts
 * either provider type, and the javax.inject one is wrapped. The module must not return null.
 */
package com.bridatix.menu.supermember.di.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;
import com.bridatix.menu.supermember.domain.usecase.GetSuperMemberPackagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberUseCaseModule_ProvideSuperMemberUseCaseFactory implements Factory<GetSuperMemberPackagesUseCase> {
  /**
   * This provider is called on every get(). Whether the repository is reused depends on its scope.
   */
  private final Provider<SuperMemberRepository> repoProvider;

  public SuperMemberUseCaseModule_ProvideSuperMemberUseCaseFactory(
      Provider<SuperMemberRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSuperMemberPackagesUseCase get() {
    return provideSuperMemberUseCase(repoProvider.get());
  }

  public static SuperMemberUseCaseModule_ProvideSuperMemberUseCaseFactory create(
      javax.inject.Provider<SuperMemberRepository> repoProvider) {
    // The javax.inject provider is wrapped into Dagger's Provider before construction.
    return new SuperMemberUseCaseModule_ProvideSuperMemberUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SuperMemberUseCaseModule_ProvideSuperMemberUseCaseFactory create(
      Provider<SuperMemberRepository> repoProvider) {
    return new SuperMemberUseCaseModule_ProvideSuperMemberUseCaseFactory(repoProvider);
  }

  /**
   * This method is static, so it can be used directly with a repository. checkNotNullFromProvides
   * throws NullPointerException if the module yields null.
   */
  public static GetSuperMemberPackagesUseCase provideSuperMemberUseCase(SuperMemberRepository repo) {
    return Preconditions.checkNotNullFromProvides(SuperMemberUseCaseModule.INSTANCE.provideSuperMemberUseCase(repo));
  }
}
