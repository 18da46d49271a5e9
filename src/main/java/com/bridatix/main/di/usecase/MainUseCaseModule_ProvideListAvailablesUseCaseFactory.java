/*
 * Builds a ListAvailablesUseCase for Dagger from a MainRiderRepository by way of
 * MainUseCaseModule.INSTANCE.provideListAvailablesUseCase. get() pulls the repository from the
 * injected provider and hands it to the static method, which null-checks what the module returns.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainRiderRepository;
import com.bridatix.main.domain.usecase.ListAvailablesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideListAvailablesUseCaseFactory implements Factory<ListAvailablesUseCase> {
  /**
   * The repository is fetched from this provider inside get(), not when the factory is
   * constructed.
   */
  private final Provider<MainRiderRepository> repoProvider;

  public MainUseCaseModule_ProvideListAvailablesUseCaseFactory(
      Provider<MainRiderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Nothing is cached here; every call goes to the repository provider and the module again, so
   * whether instances are shared depends on the module or on outside scoping.
   */
  @Override
  public ListAvailablesUseCase get() {
    return provideListAvailablesUseCase(repoProvider.get());
  }

  /**
   * Uses Providers.asDaggerProvider so the javax.inject form builds the same factory as the next
   * overload.
   */
  public static MainUseCaseModule_ProvideListAvailablesUseCaseFactory create(
      javax.inject.Provider<MainRiderRepository> repoProvider) {
    return new MainUseCaseModule_ProvideListAvailablesUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideListAvailablesUseCaseFactory create(
      Provider<MainRiderRepository> repoProvider) {
    return new MainUseCaseModule_ProvideListAvailablesUseCaseFactory(repoProvider);
  }

  /**
   * Callable directly with a repository; throws NullPointerException if the module yields null.
   */
  public static ListAvailablesUseCase provideListAvailablesUseCase(MainRiderRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideListAvailablesUseCase(repo));
  }
}
