/*
 * Supplies ChangeSubscriptionAutoRenewUseCase objects to Dagger by pulling a SuperMemberRepository
 * from the stored provider and passing it to the use case constructor. create accepts either
 * Dagger's or javax.inject's provider type, and newInstance builds a use case directly from a
 * repository.
 */
package com.bridatix.menu.supermember.domain.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeSubscriptionAutoRenewUseCase_Factory implements Factory<ChangeSubscriptionAutoRenewUseCase> {
  private final Provider<SuperMemberRepository> repositoryProvider;

  public ChangeSubscriptionAutoRenewUseCase_Factory(
      Provider<SuperMemberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeSubscriptionAutoRenewUseCase get() {
    // Every call constructs a new use case, even when the provider returns the same repository
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeSubscriptionAutoRenewUseCase_Factory create(
      javax.inject.Provider<SuperMemberRepository> repositoryProvider) {
    // The javax.inject provider is adapted so that it can be stored as a Dagger Provider.
    return new ChangeSubscriptionAutoRenewUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangeSubscriptionAutoRenewUseCase_Factory create(
      Provider<SuperMemberRepository> repositoryProvider) {
    return new ChangeSubscriptionAutoRenewUseCase_Factory(repositoryProvider);
  }

  public static ChangeSubscriptionAutoRenewUseCase newInstance(SuperMemberRepository repository) {
    return new ChangeSubscriptionAutoRenewUseCase(repository);
  }
}
