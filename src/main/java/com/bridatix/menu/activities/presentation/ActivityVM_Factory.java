/*
 * Supplies ActivityVM instances to Dagger's graph. Either create overload builds a factory that
 * holds six providers. Each get() then asks every provider for one value and passes the six values
 * to newInstance, which calls the ActivityVM constructor. The javax.inject overload first adapts
 * each provider with Providers.asDaggerProvider, so both overloads end in the same constructor.
 * The only state is the six final provider fields, which are set once and never reassigned.
 */
package com.bridatix.menu.activities.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.activities.domain.usecase.GetEcoSummaryUseCase;
import com.bridatix.menu.activities.domain.usecase.GetRideHistoryUseCase;
import com.bridatix.menu.activities.domain.usecase.GetTransferHistoryUseCase;
import com.bridatix.menu.activities.domain.usecase.GetTripHistoryUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's Factory, so the graph can call get() each time it needs an ActivityVM.
 */
public final class ActivityVM_Factory implements Factory<ActivityVM> {
  /**
   * Each provider field is read only in get() and none is null-checked. A null passed to the
   * constructor therefore shows up as a NullPointerException at the first get(), not at
   * construction.
   */
  private final Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider;

  private final Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider;

  private final Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider;

  private final Provider<GetEcoSummaryUseCase> getEcoSummaryUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ActivityVM_Factory(Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider,
      Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider,
      Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider,
      Provider<GetEcoSummaryUseCase> getEcoSummaryUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getRideHistoryUseCaseProvider = getRideHistoryUseCaseProvider;
    this.getTripHistoryUseCaseProvider = getTripHistoryUseCaseProvider;
    this.getTransferHistoryUseCaseProvider = getTransferHistoryUseCaseProvider;
    this.getEcoSummaryUseCaseProvider = getEcoSummaryUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, from
   * getRideHistoryUseCaseProvider to trackEventsUseCaseProvider. An exception from any of them
   * stops the call before the ActivityVM constructor runs.
   */
  @Override
  public ActivityVM get() {
    return newInstance(getRideHistoryUseCaseProvider.get(), getTripHistoryUseCaseProvider.get(), getTransferHistoryUseCaseProvider.get(), getEcoSummaryUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Entry point for callers that hold javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider, so the factory itself works only with Dagger's Provider type.
   */
  public static ActivityVM_Factory create(
      javax.inject.Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider,
      javax.inject.Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider,
      javax.inject.Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider,
      javax.inject.Provider<GetEcoSummaryUseCase> getEcoSummaryUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ActivityVM_Factory(Providers.asDaggerProvider(getRideHistoryUseCaseProvider), Providers.asDaggerProvider(getTripHistoryUseCaseProvider), Providers.asDaggerProvider(getTransferHistoryUseCaseProvider), Providers.asDaggerProvider(getEcoSummaryUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; these are passed to the constructor
   * unwrapped.
   */
  public static ActivityVM_Factory create(
      Provider<GetRideHistoryUseCase> getRideHistoryUseCaseProvider,
      Provider<GetTripHistoryUseCase> getTripHistoryUseCaseProvider,
      Provider<GetTransferHistoryUseCase> getTransferHistoryUseCaseProvider,
      Provider<GetEcoSummaryUseCase> getEcoSummaryUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ActivityVM_Factory(getRideHistoryUseCaseProvider, getTripHistoryUseCaseProvider, getTransferHistoryUseCaseProvider, getEcoSummaryUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds an ActivityVM straight from resolved dependencies without touching any provider. get()
   * delegates here, so both paths construct the object the same way.
   */
  public static ActivityVM newInstance(GetRideHistoryUseCase getRideHistoryUseCase,
      GetTripHistoryUseCase getTripHistoryUseCase,
      GetTransferHistoryUseCase getTransferHistoryUseCase,
      GetEcoSummaryUseCase getEcoSummaryUseCase, PreferencesManager preferencesManager,
      TrackEventsUseCase trackEventsUseCase) {
    return new ActivityVM(getRideHistoryUseCase, getTripHistoryUseCase, getTransferHistoryUseCase, getEcoSummaryUseCase, preferencesManager, trackEventsUseCase);
  }
}
