/*
 * Builds CourierPackageDetailVM instances for the dependency graph from a single
 * TrackEventsUseCase provider; get() resolves that provider and hands the result to newInstance,
 * and the two create overloads differ only in which Provider type they accept.
 */
package com.bridatix.courier.presentation.detail;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CourierPackageDetailVM_Factory implements Factory<CourierPackageDetailVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public CourierPackageDetailVM_Factory(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public CourierPackageDetailVM get() {
    // The provider is asked on every call, so each get() returns a new view model built with
    // whatever instance that provider supplies at that moment.
    return newInstance(trackEventsUseCaseProvider.get());
  }

  public static CourierPackageDetailVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new CourierPackageDetailVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static CourierPackageDetailVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new CourierPackageDetailVM_Factory(trackEventsUseCaseProvider);
  }

  public static CourierPackageDetailVM newInstance(TrackEventsUseCase trackEventsUseCase) {
    return new CourierPackageDetailVM(trackEventsUseCase);
  }
}
