/*
 * Creates GetDefaultCardUseCase objects for Dagger. get takes a SuperMemberRepository from the
 * stored provider and hands it to newInstance, which calls the constructor. The create overloads
 * differ only in the provider type they accept.
 */
package com.bridatix.menu.supermember.domain.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetDefaultCardUseCase_Factory implements Factory<GetDefaultCardUseCase> {
  private final Provider<SuperMemberRepository> repositoryProvider;

  public GetDefaultCardUseCase_Factory(Provider<SuperMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultCardUseCase get() {
    // The provider is asked on each call, and no use case is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultCardUseCase_Factory create(
      javax.inject.Provider<SuperMemberRepository> repositoryProvider) {
    // The javax.inject provider is adapted to Dagger's Provider before it is stored.
    return new GetDefaultCardUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDefaultCardUseCase_Factory create(
      Provider<SuperMemberRepository> repositoryProvider) {
    return new GetDefaultCardUseCase_Factory(repositoryProvider);
  }

  public static GetDefaultCardUseCase newInstance(SuperMemberRepository repository) {
    return new GetDefaultCardUseCase(repository);
  }
}
