/*
 * Supplies GetSuperMemberPackagesUseCase objects to Dagger. get takes a SuperMemberRepository from
 * the stored provider and passes it to newInstance, which constructs the use case. The two create
 * overloads accept Dagger's or javax.inject's provider, and the second is wrapped first.
 */
package com.bridatix.menu.supermember.domain.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSuperMemberPackagesUseCase_Factory implements Factory<GetSuperMemberPackagesUseCase> {
  private final Provider<SuperMemberRepository> repositoryProvider;

  public GetSuperMemberPackagesUseCase_Factory(
      Provider<SuperMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSuperMemberPackagesUseCase get() {
    // Each call yields a new use case; the repository may be shared, depending on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetSuperMemberPackagesUseCase_Factory create(
      javax.inject.Provider<SuperMemberRepository> repositoryProvider) {
    // The javax.inject provider is wrapped as a Dagger Provider before construction.
    return new GetSuperMemberPackagesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSuperMemberPackagesUseCase_Factory create(
      Provider<SuperMemberRepository> repositoryProvider) {
    return new GetSuperMemberPackagesUseCase_Factory(repositoryProvider);
  }

  public static GetSuperMemberPackagesUseCase newInstance(SuperMemberRepository repository) {
    return new GetSuperMemberPackagesUseCase(repository);
  }
}
