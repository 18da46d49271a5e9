/*
 * Creates LoginVM view models from seven dependency sources: TrackEventsUseCase, LoginUseCase,
 * PassengerConfigUseCase, PreferencesManager, CountryCodeUseCase, GlideProvider and
 * PermissionManager. The constructor just stores the providers. get() resolves all seven at call
 * time and passes them to newInstance in the order the LoginVM constructor expects. Two static
 * create overloads accept either javax.inject or Dagger providers and adapt the former.
 * newInstance builds the view model directly from values that are already resolved.
 */
package com.bridatix.login.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.CountryCodeUseCase;
import com.bridatix.login.domain.usecase.LoginUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, yet it still holds a Provider of
   * GlideProvider, not the GlideProvider itself.
   */
  private final Provider<GlideProvider> glideProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public LoginVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider, Provider<GlideProvider> glideProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Only references are stored, so building the factory triggers no use case or manager
    // creation.
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.passengerConfigUseCaseProvider = passengerConfigUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
    this.glideProvider = glideProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public LoginVM get() {
    // Returns a new LoginVM on each call. All seven providers are asked again each time, so
    // sharing of dependencies across view models depends on each provider's scoping.
    return newInstance(trackEventsUseCaseProvider.get(), loginUseCaseProvider.get(), passengerConfigUseCaseProvider.get(), preferencesManagerProvider.get(), countryCodeUseCaseProvider.get(), glideProvider.get(), permissionManagerProvider.get());
  }

  /**
   * Accepts javax.inject providers, which the body adapts before storing them.
   */
  public static LoginVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<LoginUseCase> loginUseCaseProvider,
      javax.inject.Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    // Each provider is wrapped with Providers.asDaggerProvider, because the constructor takes only
    // the Dagger provider type. The positions must match the constructor's parameter order.
    return new LoginVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(loginUseCaseProvider), Providers.asDaggerProvider(passengerConfigUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(countryCodeUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(permissionManagerProvider));
  }

  /**
   * Takes Dagger providers unchanged.
   */
  public static LoginVM_Factory create(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider, Provider<GlideProvider> glideProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new LoginVM_Factory(trackEventsUseCaseProvider, loginUseCaseProvider, passengerConfigUseCaseProvider, preferencesManagerProvider, countryCodeUseCaseProvider, glideProvider, permissionManagerProvider);
  }

  /**
   * Builds LoginVM from resolved objects with no providers involved.
   */
  public static LoginVM newInstance(TrackEventsUseCase teuc, LoginUseCase luc,
      PassengerConfigUseCase pcuc, PreferencesManager preferencesManager, CountryCodeUseCase ccuc,
      GlideProvider glideProvider, PermissionManager permissionManager) {
    // Argument order is tracking, login, passenger config, preferences, country code,
    // GlideProvider, then permission manager, matching the LoginVM constructor.
    return new LoginVM(teuc, luc, pcuc, preferencesManager, ccuc, glideProvider, permissionManager);
  }
}
