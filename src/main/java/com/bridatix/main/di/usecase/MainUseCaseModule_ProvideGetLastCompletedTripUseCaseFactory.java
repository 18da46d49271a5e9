/*
 * Supplies a GetLastCompletedTripUseCase to Dagger by handing a MainPassengerRepository to
 * MainUseCaseModule.INSTANCE.provideGetLastCompletedTripUseCase. When get() runs, the repository
 * is fetched from the injected provider and sent through the static method, which checks the
 * module's return value for null before returning it.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;
import com.bridatix.main.domain.usecase.GetLastCompletedTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideGetLastCompletedTripUseCaseFactory implements Factory<GetLastCompletedTripUseCase> {
  /**
   * Only read in get(), so the repository is resolved when a use case is requested.
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public MainUseCaseModule_ProvideGetLastCompletedTripUseCaseFactory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Keeps no instance: every call fetches the repository and calls the module again, so any
   * sharing of the use case comes from the module or outside scoping.
   */
  @Override
  public GetLastCompletedTripUseCase get() {
    return provideGetLastCompletedTripUseCase(repoProvider.get());
  }

  /**
   * Adapts the javax.inject form using Providers.asDaggerProvider; both overloads end in the same
   * constructor.
   */
  public static MainUseCaseModule_ProvideGetLastCompletedTripUseCaseFactory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetLastCompletedTripUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideGetLastCompletedTripUseCaseFactory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetLastCompletedTripUseCaseFactory(repoProvider);
  }

  /**
   * Lets callers with a repository already in hand bypass the provider; a null from the module
   * throws NullPointerException.
   */
  public static GetLastCompletedTripUseCase provideGetLastCompletedTripUseCase(
      MainPassengerRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideGetLastCompletedTripUseCase(repo));
  }
}
