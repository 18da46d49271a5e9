/*
 * Builds UpdateTopupPreferencesUseCase instances from a PaymentMenuRiderRepository. create stores
 * the incoming provider, wrapping it if needed, and get() resolves that provider on each call.
 * newInstance then calls the constructor with the result, and no state besides the provider is
 * kept.
 */
package com.bridatix.menu.payment.domain.usecase;

import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateTopupPreferencesUseCase_Factory implements Factory<UpdateTopupPreferencesUseCase> {
  private final Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider;

  public UpdateTopupPreferencesUseCase_Factory(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    this.paymentMenuRiderRepositoryProvider = paymentMenuRiderRepositoryProvider;
  }

  @Override
  public UpdateTopupPreferencesUseCase get() {
    return newInstance(paymentMenuRiderRepositoryProvider.get());
  }

  public static UpdateTopupPreferencesUseCase_Factory create(
      javax.inject.Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the dagger.internal.Provider
    // type the field requires. Callers that already hold a Dagger provider use the overload below.
    return new UpdateTopupPreferencesUseCase_Factory(Providers.asDaggerProvider(paymentMenuRiderRepositoryProvider));
  }

  public static UpdateTopupPreferencesUseCase_Factory create(
      Provider<PaymentMenuRiderRepository> paymentMenuRiderRepositoryProvider) {
    return new UpdateTopupPreferencesUseCase_Factory(paymentMenuRiderRepositoryProvider);
  }

  public static UpdateTopupPreferencesUseCase newInstance(
      PaymentMenuRiderRepository paymentMenuRiderRepository) {
    return new UpdateTopupPreferencesUseCase(paymentMenuRiderRepository);
  }
}
