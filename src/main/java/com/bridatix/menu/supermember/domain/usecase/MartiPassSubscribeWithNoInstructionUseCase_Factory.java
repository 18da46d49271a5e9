/*
 * Builds MartiPassSubscribeWithNoInstructionUseCase objects for Dagger. The factory holds a
 * provider of SuperMemberRepository, and on each get it obtains a repository and builds the use
 * case through newInstance. The create overloads accept either provider type, and newInstance lets
 * tests or other code build the use case from a repository they already hold, with no provider
 * involved.
 */
package com.bridatix.menu.supermember.domain.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MartiPassSubscribeWithNoInstructionUseCase_Factory implements Factory<MartiPassSubscribeWithNoInstructionUseCase> {
  private final Provider<SuperMemberRepository> superMemberRepositoryProvider;

  public MartiPassSubscribeWithNoInstructionUseCase_Factory(
      Provider<SuperMemberRepository> superMemberRepositoryProvider) {
    this.superMemberRepositoryProvider = superMemberRepositoryProvider;
  }

  @Override
  public MartiPassSubscribeWithNoInstructionUseCase get() {
    // The repository is fetched when get is called, not when the factory is built, so a provider
    // that is not ready yet is only touched at first use.
    return newInstance(superMemberRepositoryProvider.get());
  }

  public static MartiPassSubscribeWithNoInstructionUseCase_Factory create(
      javax.inject.Provider<SuperMemberRepository> superMemberRepositoryProvider) {
    // The javax.inject provider is wrapped so that the field keeps Dagger's Provider type.
    return new MartiPassSubscribeWithNoInstructionUseCase_Factory(Providers.asDaggerProvider(superMemberRepositoryProvider));
  }

  public static MartiPassSubscribeWithNoInstructionUseCase_Factory create(
      Provider<SuperMemberRepository> superMemberRepositoryProvider) {
    return new MartiPassSubscribeWithNoInstructionUseCase_Factory(superMemberRepositoryProvider);
  }

  public static MartiPassSubscribeWithNoInstructionUseCase newInstance(
      SuperMemberRepository superMemberRepository) {
    return new MartiPassSubscribeWithNoInstructionUseCase(superMemberRepository);
  }
}
