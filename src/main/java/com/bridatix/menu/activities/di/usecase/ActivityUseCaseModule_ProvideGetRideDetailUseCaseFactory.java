/*
 * Supplies GetRideDetailUseCase instances for injection from a RiderActivityRepository. get
 * resolves the repository from its provider and delegates to
 * ActivityUseCaseModule.INSTANCE.provideGetRideDetailUseCase. The static method of that name can
 * also be called directly when a repository is already at hand.
 */
package com.bridatix.menu.activities.di.usecase;

import com.bridatix.menu.activities.domain.repository.RiderActivityRepository;
import com.bridatix.menu.activities.domain.usecase.GetRideDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityUseCaseModule_ProvideGetRideDetailUseCaseFactory implements Factory<GetRideDetailUseCase> {
  /**
   * Looked up again on every get, so whether the repository is shared depends on the provider
   * passed in, not on this class.
   */
  private final Provider<RiderActivityRepository> repositoryProvider;

  public ActivityUseCaseModule_ProvideGetRideDetailUseCaseFactory(
      Provider<RiderActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRideDetailUseCase get() {
    return provideGetRideDetailUseCase(repositoryProvider.get());
  }

  /**
   * Both create overloads lead to the constructor, and this one first wraps the javax.inject
   * provider.
   */
  public static ActivityUseCaseModule_ProvideGetRideDetailUseCaseFactory create(
      javax.inject.Provider<RiderActivityRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetRideDetailUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActivityUseCaseModule_ProvideGetRideDetailUseCaseFactory create(
      Provider<RiderActivityRepository> repositoryProvider) {
    return new ActivityUseCaseModule_ProvideGetRideDetailUseCaseFactory(repositoryProvider);
  }

  public static GetRideDetailUseCase provideGetRideDetailUseCase(
      RiderActivityRepository repository) {
    // A null result from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityUseCaseModule.INSTANCE.provideGetRideDetailUseCase(repository));
  }
}
