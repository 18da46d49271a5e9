/*
 * Builds ReservationPaymentVM instances for Dagger from two use-case providers. The create methods
 * only store the providers. Each get call pulls one value from each provider and passes both to
 * newInstance, which runs the view model constructor. The providers are asked for values at get
 * time rather than at construction, so building the factory needs no use case yet.
 */
package com.bridatix.reservation.payment;

import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationPaymentVM_Factory implements Factory<ReservationPaymentVM> {
  private final Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  public ReservationPaymentVM_Factory(
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider) {
    this.getDefaultPaymentDetailUseCaseProvider = getDefaultPaymentDetailUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
  }

  @Override
  public ReservationPaymentVM get() {
    // Values are fetched in constructor order: the default card use case first, then the wallet
    // balance one.
    return newInstance(getDefaultPaymentDetailUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each with Providers.asDaggerProvider, so both
   * overloads end in the same constructor.
   */
  public static ReservationPaymentVM_Factory create(
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider) {
    return new ReservationPaymentVM_Factory(Providers.asDaggerProvider(getDefaultPaymentDetailUseCaseProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider));
  }

  public static ReservationPaymentVM_Factory create(
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider) {
    return new ReservationPaymentVM_Factory(getDefaultPaymentDetailUseCaseProvider, getWalletBalanceUseCaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both use cases can pass them straight to
   * the constructor.
   */
  public static ReservationPaymentVM newInstance(
      RiderGetDefaultCardUseCase getDefaultPaymentDetailUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase) {
    return new ReservationPaymentVM(getDefaultPaymentDetailUseCase, getWalletBalanceUseCase);
  }
}
