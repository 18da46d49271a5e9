/*
 * Supplies GetRideHistoryUseCase objects to Dagger, each holding a RiderActivityRepository that
 * get obtains from the stored provider just before calling newInstance. Of the two create
 * overloads, the javax.inject one adapts its provider with Providers.asDaggerProvider and the
 * Dagger one passes it through unchanged.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.menu.activities.domain.repository.RiderActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRideHistoryUseCase_Factory implements Factory<GetRideHistoryUseCase> {
  private final Provider<RiderActivityRepository> riderActivityRepositoryProvider;

  public GetRideHistoryUseCase_Factory(
      Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    this.riderActivityRepositoryProvider = riderActivityRepositoryProvider;
  }

  @Override
  public GetRideHistoryUseCase get() {
    return newInstance(riderActivityRepositoryProvider.get());
  }

  public static GetRideHistoryUseCase_Factory create(
      javax.inject.Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    return new GetRideHistoryUseCase_Factory(Providers.asDaggerProvider(riderActivityRepositoryProvider));
  }

  public static GetRideHistoryUseCase_Factory create(
      Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    return new GetRideHistoryUseCase_Factory(riderActivityRepositoryProvider);
  }

  /**
   * Direct construction path used by get, and usable by callers that already hold a repository
   * without any provider.
   */
  public static GetRideHistoryUseCase newInstance(
      RiderActivityRepository riderActivityRepository) {
    return new GetRideHistoryUseCase(riderActivityRepository);
  }
}
