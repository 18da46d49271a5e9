/*
 * Provides GetSubscriptionHistoryUseCase objects to Dagger. Each get call asks the stored provider
 * for a SuperMemberRepository and builds a new use case around it through newInstance. The static
 * create overloads wrap or pass through the provider depending on its type.
 */
package com.bridatix.menu.supermember.domain.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSubscriptionHistoryUseCase_Factory implements Factory<GetSubscriptionHistoryUseCase> {
  private final Provider<SuperMemberRepository> repositoryProvider;

  public GetSubscriptionHistoryUseCase_Factory(
      Provider<SuperMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubscriptionHistoryUseCase get() {
    // The repository is taken at call time, so the scope of the provider decides whether use cases
    // share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubscriptionHistoryUseCase_Factory create(
      javax.inject.Provider<SuperMemberRepository> repositoryProvider) {
    // Adapts the javax.inject provider so that it can fill the Dagger Provider field.
    return new GetSubscriptionHistoryUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSubscriptionHistoryUseCase_Factory create(
      Provider<SuperMemberRepository> repositoryProvider) {
    return new GetSubscriptionHistoryUseCase_Factory(repositoryProvider);
  }

  public static GetSubscriptionHistoryUseCase newInstance(SuperMemberRepository repository) {
    return new GetSubscriptionHistoryUseCase(repository);
  }
}
