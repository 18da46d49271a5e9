/*
 * Builds SavedPlaceVM instances from three providers. The constructor stores them, get() pulls one
 * value from each, and newInstance passes those values to the SavedPlaceVM constructor. The static
 * create overloads accept either provider type; the javax.inject one adapts its arguments before
 * storing them. No instance is cached, so every get() call yields a new view model.
 */
package com.bridatix.savedplace.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SavedPlaceVM_Factory implements Factory<SavedPlaceVM> {
  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SavedPlaceVM_Factory(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SavedPlaceVM get() {
    // Each call fetches its dependencies in parameter order (addresses use case, widget trigger,
    // preferences) and builds a new SavedPlaceVM; whether those dependencies are shared between
    // calls depends on how their own providers are scoped.
    return newInstance(getAddressesUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static SavedPlaceVM_Factory create(
      javax.inject.Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the constructor
    // receives dagger.internal.Provider values only.
    return new SavedPlaceVM_Factory(Providers.asDaggerProvider(getAddressesUseCaseProvider), Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static SavedPlaceVM_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Because dagger.internal.Provider extends javax.inject.Provider, a dagger provider argument
    // resolves to this more specific overload and is stored without wrapping.
    return new SavedPlaceVM_Factory(getAddressesUseCaseProvider, triggerWidgetUpdateUseCaseProvider, preferencesManagerProvider);
  }

  public static SavedPlaceVM newInstance(GetAddressesUseCase getAddressesUseCase,
      TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase, PreferencesManager preferencesManager) {
    return new SavedPlaceVM(getAddressesUseCase, triggerWidgetUpdateUseCase, preferencesManager);
  }
}
