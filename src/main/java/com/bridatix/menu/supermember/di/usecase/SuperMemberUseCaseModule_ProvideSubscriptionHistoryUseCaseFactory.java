/*
 * Supplies a GetSubscriptionHistoryUseCase from a SuperMemberRepository. get() fetches the
 * repository from the stored provider each time and hands it to the module's
 * provideSubscriptionHistoryUseCase through the static helper. The two create overloads build
 * identical factories and differ only in accepting a javax.inject or a Dagger provider. A null
 * result from the module ends in NullPointerException.
 */
package com.bridatix.menu.supermember.di.usecase;

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository;
import com.bridatix.menu.supermember.domain.usecase.GetSubscriptionHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberUseCaseModule_ProvideSubscriptionHistoryUseCaseFactory implements Factory<GetSubscriptionHistoryUseCase> {
  /**
   * This provider is queried per get(), and the factory holds no repository itself.
   */
  private final Provider<SuperMemberRepository> repoProvider;

  public SuperMemberUseCaseModule_ProvideSubscriptionHistoryUseCaseFactory(
      Provider<SuperMemberRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSubscriptionHistoryUseCase get() {
    return provideSubscriptionHistoryUseCase(repoProvider.get());
  }

  public static SuperMemberUseCaseModule_ProvideSubscriptionHistoryUseCaseFactory create(
      javax.inject.Provider<SuperMemberRepository> repoProvider) {
    // asDaggerProvider adapts the javax.inject provider to the Dagger type the constructor
    // expects.
    return new SuperMemberUseCaseModule_ProvideSubscriptionHistoryUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SuperMemberUseCaseModule_ProvideSubscriptionHistoryUseCaseFactory create(
      Provider<SuperMemberRepository> repoProvider) {
    return new SuperMemberUseCaseModule_ProvideSubscriptionHistoryUseCaseFactory(repoProvider);
  }

  /**
   * This is the static route to the module, usable without a factory. checkNotNullFromProvides
   * rejects a null return.
   */
  public static GetSubscriptionHistoryUseCase provideSubscriptionHistoryUseCase(
      SuperMemberRepository repo) {
    return Preconditions.checkNotNullFromProvides(SuperMemberUseCaseModule.INSTANCE.provideSubscriptionHistoryUseCase(repo));
  }
}
