/*
 * Produces SubscribeMartiPassUseCase objects for Dagger. get asks the stored provider for a
 * SuperMemberRepository and passes it to newInstance, which calls the constructor. The create
 * overloads take Dagger's or javax.inject's provider, and the latter is adapted first.
 */
package com.bridatix.menu.supermember.domain.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SubscribeMartiPassUseCase_Factory implements Factory<SubscribeMartiPassUseCase> {
  private final Provider<SuperMemberRepository> repositoryProvider;

  public SubscribeMartiPassUseCase_Factory(Provider<SuperMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeMartiPassUseCase get() {
    // No caching happens here, so each call returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeMartiPassUseCase_Factory create(
      javax.inject.Provider<SuperMemberRepository> repositoryProvider) {
    // Adapts the javax.inject provider so that it fits the Dagger Provider field.
    return new SubscribeMartiPassUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubscribeMartiPassUseCase_Factory create(
      Provider<SuperMemberRepository> repositoryProvider) {
    return new SubscribeMartiPassUseCase_Factory(repositoryProvider);
  }

  public static SubscribeMartiPassUseCase newInstance(SuperMemberRepository repository) {
    return new SubscribeMartiPassUseCase(repository);
  }
}
