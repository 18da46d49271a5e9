/*
 * Creates PublicTransportListVM instances for Dagger from two providers: one for the routes use
 * case and one for event tracking. get() resolves both at call time and hands them to newInstance,
 * which calls the view model constructor in that argument order. The create overloads only store
 * the providers, wrapping javax.inject ones via Providers.asDaggerProvider so both paths end in
 * the same constructor.
 */
package com.bridatix.publictransport.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.publictransport.domain.usecase.GetPublicTransportRoutesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PublicTransportListVM_Factory implements Factory<PublicTransportListVM> {
  private final Provider<GetPublicTransportRoutesUseCase> getPublicTransportRoutesUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PublicTransportListVM_Factory(
      Provider<GetPublicTransportRoutesUseCase> getPublicTransportRoutesUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getPublicTransportRoutesUseCaseProvider = getPublicTransportRoutesUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PublicTransportListVM get() {
    // The routes use case is requested before the tracking use case, and each call produces a new
    // view model.
    return newInstance(getPublicTransportRoutesUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static PublicTransportListVM_Factory create(
      javax.inject.Provider<GetPublicTransportRoutesUseCase> getPublicTransportRoutesUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PublicTransportListVM_Factory(Providers.asDaggerProvider(getPublicTransportRoutesUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static PublicTransportListVM_Factory create(
      Provider<GetPublicTransportRoutesUseCase> getPublicTransportRoutesUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PublicTransportListVM_Factory(getPublicTransportRoutesUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * This is static, so a caller that already holds both use cases can build the view model without
   * the factory.
   */
  public static PublicTransportListVM newInstance(
      GetPublicTransportRoutesUseCase getPublicTransportRoutesUseCase,
      TrackEventsUseCase trackEventsUseCase) {
    return new PublicTransportListVM(getPublicTransportRoutesUseCase, trackEventsUseCase);
  }
}
