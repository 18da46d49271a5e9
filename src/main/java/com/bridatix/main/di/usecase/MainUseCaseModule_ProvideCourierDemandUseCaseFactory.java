/*
 * Produces a CourierDemandUseCase for Dagger by handing a MainPassengerRepository to
 * MainUseCaseModule.INSTANCE.provideCourierDemandUseCase. The repository comes from the injected
 * provider when get() runs, and the static method null-checks what the module gives back before
 * anyone receives it.
 */
package com.bridatix.main.di.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;
import com.bridatix.main.domain.usecase.CourierDemandUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainUseCaseModule_ProvideCourierDemandUseCaseFactory implements Factory<CourierDemandUseCase> {
  /**
   * Not resolved at construction; the repository is obtained fresh inside each get().
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public MainUseCaseModule_ProvideCourierDemandUseCaseFactory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Holds nothing between calls: every call fetches the repository and calls the module, so any
   * instance sharing is decided by the module or outside scoping.
   */
  @Override
  public CourierDemandUseCase get() {
    return provideCourierDemandUseCase(repoProvider.get());
  }

  /**
   * Uses Providers.asDaggerProvider so a javax.inject.Provider reaches the same constructor as the
   * Dagger provider overload.
   */
  public static MainUseCaseModule_ProvideCourierDemandUseCaseFactory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideCourierDemandUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static MainUseCaseModule_ProvideCourierDemandUseCaseFactory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new MainUseCaseModule_ProvideCourierDemandUseCaseFactory(repoProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so injection sites never get a null
   * use case.
   */
  public static CourierDemandUseCase provideCourierDemandUseCase(MainPassengerRepository repo) {
    return Preconditions.checkNotNullFromProvides(MainUseCaseModule.INSTANCE.provideCourierDemandUseCase(repo));
  }
}
