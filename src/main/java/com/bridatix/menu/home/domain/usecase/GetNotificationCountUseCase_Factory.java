/*
 * Builds GetNotificationCountUseCase objects by obtaining a RiderMenuRepository from a provider
 * and handing it to the use case constructor directly, without going through a module method.
 * get() resolves the repository each time and delegates to newInstance, which callers may also
 * invoke with their own repository.
 */
package com.bridatix.menu.home.domain.usecase;

import com.bridatix.menu.home.domain.repository.RiderMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetNotificationCountUseCase_Factory implements Factory<GetNotificationCountUseCase> {
  /**
   * Read only when get() runs, so the repository is obtained lazily.
   */
  private final Provider<RiderMenuRepository> riderMenuRepositoryProvider;

  public GetNotificationCountUseCase_Factory(
      Provider<RiderMenuRepository> riderMenuRepositoryProvider) {
    this.riderMenuRepositoryProvider = riderMenuRepositoryProvider;
  }

  @Override
  public GetNotificationCountUseCase get() {
    // Creates a new use case on each call; sharing of the repository is controlled by the
    // provider's scoping.
    return newInstance(riderMenuRepositoryProvider.get());
  }

  public static GetNotificationCountUseCase_Factory create(
      javax.inject.Provider<RiderMenuRepository> riderMenuRepositoryProvider) {
    // Wraps the javax.inject provider so it matches the stored dagger provider type.
    return new GetNotificationCountUseCase_Factory(Providers.asDaggerProvider(riderMenuRepositoryProvider));
  }

  public static GetNotificationCountUseCase_Factory create(
      Provider<RiderMenuRepository> riderMenuRepositoryProvider) {
    return new GetNotificationCountUseCase_Factory(riderMenuRepositoryProvider);
  }

  public static GetNotificationCountUseCase newInstance(
      RiderMenuRepository riderMenuRepository) {
    // Hands the repository straight to the constructor with no null check.
    return new GetNotificationCountUseCase(riderMenuRepository);
  }
}
