/*
 * Yields GetTripHistoryUseCase instances from a PassengerActivityRepository. get takes the
 * repository from the provider and hands it to
 * ActivityUseCaseModule.INSTANCE.provideGetTripHistoryUseCase via the static helper. Nothing is
 * kept between calls.
 */
package com.bridatix.menu.activities.di.usecase;

import com.bridatix.menu.activities.domain.repository.PassengerActivityRepository;
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityUseCaseModule_ProvideGetTripHistoryUseCaseFactory implements Factory<GetTripHistoryUseCase> {
  /**
   * Read on every get, so whether the repository is shared is decided by the provider supplied.
   */
  private final Provider<PassengerActivityRepository> repositoryProvider;

  public ActivityUseCaseModule_ProvideGetTripHistoryUseCaseFactory(
      Provider<PassengerActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTripHistoryUseCase get() {
    return provideGetTripHistoryUseCase(repositoryProvider.get());
  }

  /**
   * Adapts the javax.inject provider type, so either kind of provider can build the factory.
   */
  public static ActivityUseCaseModule_ProvideGetTripHistoryUseCaseFactory create(
      javax.inject.Provider<PassengerActivityRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTripHistoryUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivityUseCaseModule_ProvideGetTripHistoryUseCaseFactory create(
      Provider<PassengerActivityRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetTripHistoryUseCaseFactory(repositoryProvider);
  }

  public static GetTripHistoryUseCase provideGetTripHistoryUseCase(
      PassengerActivityRepository repository) {
    // Enforces a non-null use case, throwing a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ActivityUseCaseModule.INSTANCE.provideGetTripHistoryUseCase(repository));
  }
}
