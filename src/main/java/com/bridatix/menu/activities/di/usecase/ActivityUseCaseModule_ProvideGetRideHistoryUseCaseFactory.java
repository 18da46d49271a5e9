/*
 * Turns a RiderActivityRepository into a GetRideHistoryUseCase for injection. Control runs from
 * get to the repository provider, then to the static provideGetRideHistoryUseCase, which calls
 * ActivityUseCaseModule.INSTANCE. The factory holds no state besides the provider and caches no
 * result.
 */
package com.bridatix.menu.activities.di.usecase;

import com.bridatix.menu.activities.domain.repository.RiderActivityRepository;
import com.bridatix.menu.activities.domain.usecase.GetRideHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityUseCaseModule_ProvideGetRideHistoryUseCaseFactory implements Factory<GetRideHistoryUseCase> {
  private final Provider<RiderActivityRepository> repositoryProvider;

  public ActivityUseCaseModule_ProvideGetRideHistoryUseCaseFactory(
      Provider<RiderActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRideHistoryUseCase get() {
    // The repository is fetched before the module call, so a failure in the provider surfaces
    // here.
    return provideGetRideHistoryUseCase(repositoryProvider.get());
  }

  /**
   * Wraps javax.inject providers, so callers holding either kind of provider can build the
   * factory.
   */
  public static ActivityUseCaseModule_ProvideGetRideHistoryUseCaseFactory create(
      javax.inject.Provider<RiderActivityRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetRideHistoryUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivityUseCaseModule_ProvideGetRideHistoryUseCaseFactory create(
      Provider<RiderActivityRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetRideHistoryUseCaseFactory(repositoryProvider);
  }

  public static GetRideHistoryUseCase provideGetRideHistoryUseCase(
      RiderActivityRepository repository) {
    // Guarantees a non-null result, since a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityUseCaseModule.INSTANCE.provideGetRideHistoryUseCase(repository));
  }
}
