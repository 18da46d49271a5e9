/*
 * Builds PhoneNumberVM instances for Dagger from three providers: country codes, personal-info
 * updates and a GlideProvider. The create overloads capture the providers, and get reads all three
 * on each call. The newInstance method then passes them to the constructor. The field, parameter
 * and argument order must stay aligned with PhoneNumberVM's constructor.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.login.domain.usecase.CountryCodeUseCase;
import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PhoneNumberVM_Factory implements Factory<PhoneNumberVM> {
  private final Provider<CountryCodeUseCase> countryCodeUseCaseProvider;

  private final Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider;

  // Unlike the other fields, this one is named after the type it supplies, without a Provider
  // suffix.
  private final Provider<GlideProvider> glideProvider;

  public PhoneNumberVM_Factory(Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      Provider<GlideProvider> glideProvider) {
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
    this.updatePersonalInfoUseCaseProvider = updatePersonalInfoUseCaseProvider;
    this.glideProvider = glideProvider;
  }

  // Reads the providers in the order country code, update use case, Glide. Each call returns a new
  // PhoneNumberVM, and sharing of the dependencies depends on the providers' own scoping.
  @Override
  public PhoneNumberVM get() {
    return newInstance(countryCodeUseCaseProvider.get(), updatePersonalInfoUseCaseProvider.get(), glideProvider.get());
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider, so this overload and the
  // next one build identical factories.
  public static PhoneNumberVM_Factory create(
      javax.inject.Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      javax.inject.Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider) {
    return new PhoneNumberVM_Factory(Providers.asDaggerProvider(countryCodeUseCaseProvider), Providers.asDaggerProvider(updatePersonalInfoUseCaseProvider), Providers.asDaggerProvider(glideProvider));
  }

  public static PhoneNumberVM_Factory create(Provider<CountryCodeUseCase> countryCodeUseCaseProvider,
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      Provider<GlideProvider> glideProvider) {
    return new PhoneNumberVM_Factory(countryCodeUseCaseProvider, updatePersonalInfoUseCaseProvider, glideProvider);
  }

  // Constructs directly from dependencies the caller already holds. Swapping two arguments of
  // different types would fail to compile, so the order is enforced.
  public static PhoneNumberVM newInstance(CountryCodeUseCase countryCodeUseCase,
      UpdatePersonalInfoUseCase updatePersonalInfoUseCase, GlideProvider glideProvider) {
    return new PhoneNumberVM(countryCodeUseCase, updatePersonalInfoUseCase, glideProvider);
  }
}
