/*
 * Dagger factory for PaymentOtpVM that holds one provider for each of its four constructor
 * arguments: the resend use case, the transaction OTP validation use case, the preferences manager
 * and the event tracking use case. get() resolves all four and passes them to newInstance, which
 * calls the constructor, so every call builds a fresh view model. The create overloads either wrap
 * javax.inject providers or take Dagger providers as they are.
 */
package com.bridatix.paymentverification.otp.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.masterpass.domain.usecase.ResendOtpUseCase;
import com.bridatix.masterpass.domain.usecase.ValidateTransactionOTPUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentOtpVM_Factory implements Factory<PaymentOtpVM> {
  private final Provider<ResendOtpUseCase> resendOtpUseCaseProvider;

  private final Provider<ValidateTransactionOTPUseCase> validateTransactionOTPUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PaymentOtpVM_Factory(Provider<ResendOtpUseCase> resendOtpUseCaseProvider,
      Provider<ValidateTransactionOTPUseCase> validateTransactionOTPUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.resendOtpUseCaseProvider = resendOtpUseCaseProvider;
    this.validateTransactionOTPUseCaseProvider = validateTransactionOTPUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PaymentOtpVM get() {
    // Providers are called left to right in constructor order. If any of them throws, no view
    // model is built and the providers after it are not called.
    return newInstance(resendOtpUseCaseProvider.get(), validateTransactionOTPUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static PaymentOtpVM_Factory create(
      javax.inject.Provider<ResendOtpUseCase> resendOtpUseCaseProvider,
      javax.inject.Provider<ValidateTransactionOTPUseCase> validateTransactionOTPUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, so the stored fields
    // share one Provider type.
    return new PaymentOtpVM_Factory(Providers.asDaggerProvider(resendOtpUseCaseProvider), Providers.asDaggerProvider(validateTransactionOTPUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * Takes Dagger providers as given, without wrapping.
   */
  public static PaymentOtpVM_Factory create(Provider<ResendOtpUseCase> resendOtpUseCaseProvider,
      Provider<ValidateTransactionOTPUseCase> validateTransactionOTPUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PaymentOtpVM_Factory(resendOtpUseCaseProvider, validateTransactionOTPUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so callers can bypass the
   * providers. The argument order must match the PaymentOtpVM constructor.
   */
  public static PaymentOtpVM newInstance(ResendOtpUseCase resendOtpUseCase,
      ValidateTransactionOTPUseCase validateTransactionOTPUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase) {
    return new PaymentOtpVM(resendOtpUseCase, validateTransactionOTPUseCase, preferencesManager, trackEventsUseCase);
  }
}
