/*
 * Builds UpdatePhoneNumberOtpVM instances for Dagger from two providers, one for phone validation
 * and one for SMS code resend. The create overloads capture the providers. Each get reads both
 * providers and passes them to newInstance, which calls the constructor. The constructor takes the
 * validation use case first, then the resend use case.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

import com.bridatix.menu.profile.personalinfo.domain.usecase.ResendSmsCodeUseCase;
import com.bridatix.menu.profile.personalinfo.domain.usecase.ValidatePhoneUseCase;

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
public final class UpdatePhoneNumberOtpVM_Factory implements Factory<UpdatePhoneNumberOtpVM> {
  private final Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

  private final Provider<ResendSmsCodeUseCase> resendSmsCodeUseCaseProvider;

  public UpdatePhoneNumberOtpVM_Factory(
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<ResendSmsCodeUseCase> resendSmsCodeUseCaseProvider) {
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
    this.resendSmsCodeUseCaseProvider = resendSmsCodeUseCaseProvider;
  }

  // Each call creates a new view model. Whether the two use cases are shared between instances
  // depends on how their providers are scoped.
  @Override
  public UpdatePhoneNumberOtpVM get() {
    return newInstance(validatePhoneUseCaseProvider.get(), resendSmsCodeUseCaseProvider.get());
  }

  // Converts javax.inject providers with Providers.asDaggerProvider, so both create overloads
  // yield factories holding the same field types.
  public static UpdatePhoneNumberOtpVM_Factory create(
      javax.inject.Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      javax.inject.Provider<ResendSmsCodeUseCase> resendSmsCodeUseCaseProvider) {
    return new UpdatePhoneNumberOtpVM_Factory(Providers.asDaggerProvider(validatePhoneUseCaseProvider), Providers.asDaggerProvider(resendSmsCodeUseCaseProvider));
  }

  public static UpdatePhoneNumberOtpVM_Factory create(
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<ResendSmsCodeUseCase> resendSmsCodeUseCaseProvider) {
    return new UpdatePhoneNumberOtpVM_Factory(validatePhoneUseCaseProvider, resendSmsCodeUseCaseProvider);
  }

  // Constructs directly from use cases the caller already holds, without going through any
  // provider. Arguments follow the constructor's order.
  public static UpdatePhoneNumberOtpVM newInstance(ValidatePhoneUseCase validatePhoneUseCase,
      ResendSmsCodeUseCase resendSmsCodeUseCase) {
    return new UpdatePhoneNumberOtpVM(validatePhoneUseCase, resendSmsCodeUseCase);
  }
}
