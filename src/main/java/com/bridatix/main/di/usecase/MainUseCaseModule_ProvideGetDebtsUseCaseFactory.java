/*
 * Produces a PassengerGetDebtsUseCase for Dagger from a MainPassengerRepository through
 * MainUseCaseModule.INSTANCE.provideGetDebtsUseCase. get() obtains the repository from its
 * provider and passes it through the static method, which null-checks the module's return value.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;
import com.bridatix.main.domain.usecase.PassengerGetDebtsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideGetDebtsUseCaseFactory implements Factory<PassengerGetDebtsUseCase> {
  /**
   * Consulted only when get() runs, so the repository is resolved at request time.
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public MainUseCaseModule_ProvideGetDebtsUseCaseFactory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Nothing is cached; each call fetches the repository and re-invokes the module, leaving
   * instance reuse to the module or to outside scoping.
   */
  @Override
  public PassengerGetDebtsUseCase get() {
    return provideGetDebtsUseCase(repoProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so both overloads build the
   * same kind of factory.
   */
  public static MainUseCaseModule_ProvideGetDebtsUseCaseFactory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetDebtsUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideGetDebtsUseCaseFactory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetDebtsUseCaseFactory(repoProvider);
  }

  /**
   * Also usable directly with a repository; a null from the module becomes a NullPointerException
   * here.
   */
  public static PassengerGetDebtsUseCase provideGetDebtsUseCase(MainPassengerRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideGetDebtsUseCase(repo));
  }
}
