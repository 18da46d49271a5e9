/*
 * Supplies a GetDriverMarkerUseCase to Dagger by passing a MainPassengerRepository, taken from the
 * injected provider, to MainUseCaseModule.INSTANCE.provideGetDriverMarkerUseCase. get() and the
 * static method share one route, and the module's result is checked for null before it leaves this
 * class.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideGetDriverMarkerUseCaseFactory implements Factory<GetDriverMarkerUseCase> {
  /**
   * The repository is pulled from this provider inside get(), not when the factory is created.
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public MainUseCaseModule_ProvideGetDriverMarkerUseCaseFactory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call reaches the repository provider and the module anew; no result is stored, so whether
   * callers share an instance depends on the module or outside scoping.
   */
  @Override
  public GetDriverMarkerUseCase get() {
    return provideGetDriverMarkerUseCase(repoProvider.get());
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider, giving the same factory as
   * the other overload.
   */
  public static MainUseCaseModule_ProvideGetDriverMarkerUseCaseFactory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetDriverMarkerUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideGetDriverMarkerUseCaseFactory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideGetDriverMarkerUseCaseFactory(repoProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null rather than passing null on to
   * an injection site.
   */
  public static GetDriverMarkerUseCase provideGetDriverMarkerUseCase(MainPassengerRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideGetDriverMarkerUseCase(repo));
  }
}
