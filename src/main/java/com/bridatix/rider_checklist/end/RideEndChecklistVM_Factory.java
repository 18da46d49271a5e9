/*
 * Builds RideEndChecklistVM instances from two stored providers, one for CheckRideEndUseCase and
 * one for PreferencesManager. Nothing is resolved when the factory is made. Each get() resolves
 * both providers and passes the results to newInstance, which calls the view model constructor
 * directly. The javax create overload wraps each provider first, so the fields always hold Dagger
 * providers.
 */
package com.bridatix.rider_checklist.end;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideEndChecklistVM_Factory implements Factory<RideEndChecklistVM> {
  private final Provider<CheckRideEndUseCase> checkRideEndUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RideEndChecklistVM_Factory(Provider<CheckRideEndUseCase> checkRideEndUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.checkRideEndUseCaseProvider = checkRideEndUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public RideEndChecklistVM get() {
    // Java evaluates arguments left to right, so the use case is resolved before the preferences
    // manager. Every call yields a new view model.
    return newInstance(checkRideEndUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static RideEndChecklistVM_Factory create(
      javax.inject.Provider<CheckRideEndUseCase> checkRideEndUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Each provider is wrapped on its own, and the positional order must match the constructor's
    // parameter order.
    return new RideEndChecklistVM_Factory(Providers.asDaggerProvider(checkRideEndUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static RideEndChecklistVM_Factory create(
      Provider<CheckRideEndUseCase> checkRideEndUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RideEndChecklistVM_Factory(checkRideEndUseCaseProvider, preferencesManagerProvider);
  }

  public static RideEndChecklistVM newInstance(CheckRideEndUseCase checkRideEndUseCase,
      PreferencesManager preferencesManager) {
    return new RideEndChecklistVM(checkRideEndUseCase, preferencesManager);
  }
}
