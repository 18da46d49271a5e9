/*
 * Builds a CheckRulesUseCase for Dagger from a MainPassengerRepository via
 * MainUseCaseModule.INSTANCE.provideCheckRulesUseCase. get() takes the repository from its
 * provider and routes it through the static method, where the module's result is checked for null
 * before being returned.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;
import com.bridatix.main.domain.usecase.CheckRulesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideCheckRulesUseCaseFactory implements Factory<CheckRulesUseCase> {
  /**
   * Read only inside get(), so the repository is resolved at request time.
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public MainUseCaseModule_ProvideCheckRulesUseCaseFactory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call asks for the repository and invokes the module again; this factory stores no result,
   * so reuse rests with the module or outside scoping.
   */
  @Override
  public CheckRulesUseCase get() {
    return provideCheckRulesUseCase(repoProvider.get());
  }

  /**
   * Adapts the javax.inject form with Providers.asDaggerProvider; the result matches the other
   * overload's.
   */
  public static MainUseCaseModule_ProvideCheckRulesUseCaseFactory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideCheckRulesUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideCheckRulesUseCaseFactory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideCheckRulesUseCaseFactory(repoProvider);
  }

  /**
   * Callable directly with a repository in hand; a null from the module throws
   * NullPointerException here.
   */
  public static CheckRulesUseCase provideCheckRulesUseCase(MainPassengerRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideCheckRulesUseCase(repo));
  }
}
