/*
 * Builds GetSupportCenterRecentTripsUseCase for Dagger from three history use cases: trip, ride
 * and transfer. Each get call asks every provider for a value and passes the three results to
 * newInstance. Whether those values are shared between calls depends on how the providers are
 * scoped, not on this class. The two create overloads differ only in which provider type they
 * accept.
 */
package com.bridatix.menu.supportcenter.domain.usecase;

import com.bridatix.menu.activities.domain.usecase.GetRideHistoryUseCase;
import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase;
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSupportCenterRecentTripsUseCase_Factory implements Factory<GetSupportCenterRecentTripsUseCase> {
  private final Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider;

  private final Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider;

  private final Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public GetSupportCenterRecentTripsUseCase_Factory(
      Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider,
      Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider,
      Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider) {
    this.getTripHistoryUseCaseProvider = getTripHistoryUseCaseProvider;
    this.getRideHistoryUseCaseProvider = getRideHistoryUseCaseProvider;
    this.getTransferHistoryUseCaseProvider = getTransferHistoryUseCaseProvider;
  }

  @Override
  public GetSupportCenterRecentTripsUseCase get() {
    // The argument order must match the use case constructor's parameters; the three types differ,
    // so a swap fails to compile rather than misbinding.
    return newInstance(getTripHistoryUseCaseProvider.get(), getRideHistoryUseCaseProvider.get(), getTransferHistoryUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
   * constructor only ever holds dagger.internal.Provider values.
   */
  public static GetSupportCenterRecentTripsUseCase_Factory create(
      javax.inject.Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider,
      javax.inject.Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider,
      javax.inject.Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider) {
    return new GetSupportCenterRecentTripsUseCase_Factory(Providers.asDaggerProvider(getTripHistoryUseCaseProvider), Providers.asDaggerProvider(getRideHistoryUseCaseProvider), Providers.asDaggerProvider(getTransferHistoryUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored as given, with no
   * wrapping.
   */
  public static GetSupportCenterRecentTripsUseCase_Factory create(
      Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider,
      Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider,
      Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider) {
    return new GetSupportCenterRecentTripsUseCase_Factory(getTripHistoryUseCaseProvider, getRideHistoryUseCaseProvider, getTransferHistoryUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand, with no provider lookup.
   */
  public static GetSupportCenterRecentTripsUseCase newInstance(
      GetTripHistoryUseCase getTripHistoryUseCase, GetRideHistoryUseCase getRideHistoryUseCase,
      GetTransferHistoryUseCase getTransferHistoryUseCase) {
    return new GetSupportCenterRecentTripsUseCase(getTripHistoryUseCase, getRideHistoryUseCase, getTransferHistoryUseCase);
  }
}
