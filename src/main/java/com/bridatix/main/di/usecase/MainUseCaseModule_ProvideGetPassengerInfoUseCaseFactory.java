/*
 * Builds a GetPassengerInfoUseCase for Dagger from a MainPassengerRepository by calling
 * MainUseCaseModule.INSTANCE.provideGetPassengerInfoUseCase. get() takes the repository from its
 * provider at call time and routes it through the static method, where the module's result is
 * null-checked before it is returned.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideGetPassengerInfoUseCaseFactory implements Factory<GetPassengerInfoUseCase> {
  /**
   * Resolved lazily: the repository is requested from this provider on each get().
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public MainUseCaseModule_ProvideGetPassengerInfoUseCaseFactory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Stores nothing between calls; each call fetches the repository and invokes the module again,
   * so reuse of instances is up to the module or outside scoping.
   */
  @Override
  public GetPassengerInfoUseCase get() {
    return provideGetPassengerInfoUseCase(repoProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider so it reaches the same
   * constructor as the Dagger provider form.
   */
  public static MainUseCaseModule_ProvideGetPassengerInfoUseCaseFactory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetPassengerInfoUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideGetPassengerInfoUseCaseFactory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetPassengerInfoUseCaseFactory(repoProvider);
  }

  /**
   * A null from the module makes this throw NullPointerException instead of returning it to an
   * injection site.
   */
  public static GetPassengerInfoUseCase provideGetPassengerInfoUseCase(
      MainPassengerRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideGetPassengerInfoUseCase(repo));
  }
}
