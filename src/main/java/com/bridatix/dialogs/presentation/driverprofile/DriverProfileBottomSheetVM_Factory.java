/*
 * Builds DriverProfileBottomSheetVM for Dagger from three providers: GlideProvider,
 * TrackEventsUseCase and PreferencesManager. The factory only stores these providers. Its get
 * method takes one value from each, in that order, and passes them to newInstance, which calls the
 * constructor. The two create overloads differ only in the provider type they accept.
 */
package com.bridatix.dialogs.presentation.driverprofile;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverProfileBottomSheetVM_Factory implements Factory<DriverProfileBottomSheetVM> {
  private final Provider<GlideProvider> glideProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DriverProfileBottomSheetVM_Factory(Provider<GlideProvider> glideProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.glideProvider = glideProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Queries every provider on each call. Whether the view model receives shared or fresh
   * dependencies therefore depends on how those providers are scoped.
   */
  @Override
  public DriverProfileBottomSheetVM get() {
    return newInstance(glideProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Adapts each javax.inject provider to Dagger's Provider type and keeps the argument order that
   * the constructor expects.
   */
  public static DriverProfileBottomSheetVM_Factory create(javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new DriverProfileBottomSheetVM_Factory(Providers.asDaggerProvider(glideProvider),
        Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static DriverProfileBottomSheetVM_Factory create(Provider<GlideProvider> glideProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DriverProfileBottomSheetVM_Factory(glideProvider, trackEventsUseCaseProvider, preferencesManagerProvider);
  }

  /**
   * Constructs the view model directly from values already at hand and bypasses the providers,
   * with arguments in the constructor's order.
   */
  public static DriverProfileBottomSheetVM newInstance(GlideProvider glideProvider,
      TrackEventsUseCase trackEventsUseCase, PreferencesManager preferencesManager) {
    return new DriverProfileBottomSheetVM(glideProvider, trackEventsUseCase, preferencesManager);
  }
}
