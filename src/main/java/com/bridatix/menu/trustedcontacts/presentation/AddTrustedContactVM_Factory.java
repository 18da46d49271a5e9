/*
 * Assembles AddTrustedContactVM objects for Dagger from six dependencies: a country code use case,
 * the create and update trusted contact use cases, an event tracking use case, a Glide provider
 * and a preferences manager. The factory keeps one provider per dependency. get resolves all six
 * and passes them to newInstance in constructor order. The two static create overloads differ only
 * in whether the incoming providers are javax.inject ones that need adapting first.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.CountryCodeUseCase;
import com.bridatix.menu.trustedcontacts.domain.usecase.CreateTrustedContactUseCase;
import com.bridatix.menu.trustedcontacts.domain.usecase.UpdateTrustedContactUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddTrustedContactVM_Factory implements Factory<AddTrustedContactVM> {
  /**
   * The providers are called only inside get, never in the constructor, so dependencies are looked
   * up for each view model rather than once per factory.
   */
  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  private final Provider<CreateTrustedContactUseCase> createTrustedContactUseCaseProvider;

  private final Provider<UpdateTrustedContactUseCase> updateTrustedContactUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Despite the Provider-style name, this field yields the GlideProvider object itself, which
   * becomes the fifth constructor argument.
   */
  private final Provider<GlideProvider> glideProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AddTrustedContactVM_Factory(Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<CreateTrustedContactUseCase> createTrustedContactUseCaseProvider,
      Provider<UpdateTrustedContactUseCase> updateTrustedContactUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
    this.createTrustedContactUseCaseProvider = createTrustedContactUseCaseProvider;
    this.updateTrustedContactUseCaseProvider = updateTrustedContactUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.glideProvider = glideProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AddTrustedContactVM get() {
    // The argument order must match the AddTrustedContactVM constructor: country code, create,
    // update, tracking, Glide, preferences. The providers are called left to right, so if an
    // earlier one fails, the later ones are never resolved.
    return newInstance(countryCodeUseCaseProvider.get(), createTrustedContactUseCaseProvider.get(), updateTrustedContactUseCaseProvider.get(), trackEventsUseCaseProvider.get(), glideProvider.get(), preferencesManagerProvider.get());
  }

  public static AddTrustedContactVM_Factory create(
      javax.inject.Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      javax.inject.Provider<CreateTrustedContactUseCase> createTrustedContactUseCaseProvider,
      javax.inject.Provider<UpdateTrustedContactUseCase> updateTrustedContactUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor, so the stored fields keep a single type.
    return new AddTrustedContactVM_Factory(Providers.asDaggerProvider(countryCodeUseCaseProvider), Providers.asDaggerProvider(createTrustedContactUseCaseProvider), Providers.asDaggerProvider(updateTrustedContactUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static AddTrustedContactVM_Factory create(
      Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<CreateTrustedContactUseCase> createTrustedContactUseCaseProvider,
      Provider<UpdateTrustedContactUseCase> updateTrustedContactUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AddTrustedContactVM_Factory(countryCodeUseCaseProvider, createTrustedContactUseCaseProvider, updateTrustedContactUseCaseProvider, trackEventsUseCaseProvider, glideProvider, preferencesManagerProvider);
  }

  public static AddTrustedContactVM newInstance(CountryCodeUseCase countryCodeUseCase,
      CreateTrustedContactUseCase createTrustedContactUseCase,
      UpdateTrustedContactUseCase updateTrustedContactUseCase,
      TrackEventsUseCase trackEventsUseCase, GlideProvider glideProvider,
      PreferencesManager preferencesManager) {
    // Takes already resolved objects, so callers can build the view model without any providers.
    return new AddTrustedContactVM(countryCodeUseCase, createTrustedContactUseCase, updateTrustedContactUseCase, trackEventsUseCase, glideProvider, preferencesManager);
  }
}
