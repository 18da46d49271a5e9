/*
 * Supplies PayDebtDetailVM objects to Dagger by keeping one provider per constructor dependency
 * and resolving them only when an object is asked for. A create overload builds the factory, get()
 * pulls the four values, and newInstance is the single place that calls the constructor. Nothing
 * is cached, so any sharing of dependencies comes from the providers themselves.
 */
package com.bridatix.menu.payment.presentation.paydebt;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.payment.domain.usecase.GetCustomerTrafficFineDetailsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a PayDebtDetailVM from four providers. Each get() call creates a new view model and
 * resolves all four dependencies at that moment, not when the factory is built.
 */
public final class PayDebtDetailVM_Factory implements Factory<PayDebtDetailVM> {
  /**
   * All four fields are final and assigned once in the constructor; none is null-checked, so a
   * null provider only surfaces as a NullPointerException on the first get().
   */
  private final Provider<GetCustomerTrafficFineDetailsUseCase> getCustomerTrafficFineDetailsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PayDebtDetailVM_Factory(
      Provider<GetCustomerTrafficFineDetailsUseCase> getCustomerTrafficFineDetailsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.getCustomerTrafficFineDetailsUseCaseProvider = getCustomerTrafficFineDetailsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Two calls give two distinct view models and call each provider twice.
   */
  @Override
  public PayDebtDetailVM get() {
    // The argument order must match the PayDebtDetailVM constructor: fine details use case, data
    // store manager, event tracking, then the preferences manager.
    return newInstance(getCustomerTrafficFineDetailsUseCaseProvider.get(), dataStoreManagerProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * For callers holding javax.inject providers: each is adapted by Providers.asDaggerProvider so
   * every stored field has the Dagger provider type that get() reads.
   */
  public static PayDebtDetailVM_Factory create(
      javax.inject.Provider<GetCustomerTrafficFineDetailsUseCase> getCustomerTrafficFineDetailsUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new PayDebtDetailVM_Factory(Providers.asDaggerProvider(getCustomerTrafficFineDetailsUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  /**
   * For callers already holding Dagger providers, which are stored unchanged with no adapting
   * step.
   */
  public static PayDebtDetailVM_Factory create(
      Provider<GetCustomerTrafficFineDetailsUseCase> getCustomerTrafficFineDetailsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PayDebtDetailVM_Factory(getCustomerTrafficFineDetailsUseCaseProvider, dataStoreManagerProvider, trackEventsUseCaseProvider, preferencesManagerProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the providers. The four
   * parameter types all differ, so swapping two arguments fails to compile instead of wiring the
   * wrong dependency.
   */
  public static PayDebtDetailVM newInstance(
      GetCustomerTrafficFineDetailsUseCase getCustomerTrafficFineDetailsUseCase,
      DataStoreManager dataStoreManager, TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager) {
    return new PayDebtDetailVM(getCustomerTrafficFineDetailsUseCase, dataStoreManager, trackEventsUseCase, preferencesManager);
  }
}
