/*
 * Supplies the GetTripInfoUseCase that provideGetTripUseCase on TripUseCaseModule builds from a
 * TripPassengerRepository. Each get() pulls the repository from the stored provider and runs it
 * through the static method on the module's shared INSTANCE.
 */
package com.bridatix.trip.di.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;
import com.bridatix.trip.domain.usecase.GetTripInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripUseCaseModule_ProvideGetTripUseCaseFactory implements Factory<GetTripInfoUseCase> {
  private final Provider<TripPassengerRepository> repositoryProvider;

  public TripUseCaseModule_ProvideGetTripUseCaseFactory(
      Provider<TripPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTripInfoUseCase get() {
    return provideGetTripUseCase(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider to the dagger.internal Provider type. The overload below takes
   * that type directly.
   */
  public static TripUseCaseModule_ProvideGetTripUseCaseFactory create(
      javax.inject.Provider<TripPassengerRepository> repositoryProvider) {
    return new TripUseCaseModule_ProvideGetTripUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TripUseCaseModule_ProvideGetTripUseCaseFactory create(
      Provider<TripPassengerRepository> repositoryProvider) {
    return new TripUseCaseModule_ProvideGetTripUseCaseFactory(repositoryProvider);
  }

  public static GetTripInfoUseCase provideGetTripUseCase(TripPassengerRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(TripUseCaseModule.INSTANCE.provideGetTripUseCase(repository));
  }
}
