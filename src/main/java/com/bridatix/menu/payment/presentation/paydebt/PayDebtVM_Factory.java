/*
 * Supplies PayDebtVM objects to Dagger from ten providers, one for each use case the constructor
 * takes. A create overload builds the factory, get() resolves every provider and hands the values
 * to newInstance, and newInstance alone calls the constructor. No object is cached, so each get()
 * yields a new view model and any sharing of the use cases comes from the providers.
 */
package com.bridatix.menu.payment.presentation.paydebt;

import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase;
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.PassengerGetDebtsUseCase;
import com.bridatix.menu.payment.domain.usecase.PassengerGetDefaultCardUseCase;
import com.bridatix.menu.payment.domain.usecase.PassengerPayDebtUseCase;
import com.bridatix.menu.payment.domain.usecase.PayDebtWithNoInstructionUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderPayDebtUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Its only state is the ten final provider references, set once in the constructor and read by
 * each get().
 */
public final class PayDebtVM_Factory implements Factory<PayDebtVM> {
  private final Provider<PassengerGetDefaultCardUseCase> passengerGetDefaultCardUseCaseProvider;

  /**
   * Supplies RiderGetDefaultCardUseCase; the field above supplies the separate
   * PassengerGetDefaultCardUseCase type.
   */
  private final Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  /**
   * Supplies PassengerGetDebtsUseCase despite its general name; GetCustomerDebtsUseCase comes from
   * the next field and is a separate type.
   */
  private final Provider<PassengerGetDebtsUseCase> getDebtsUseCaseProvider;

  private final Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider;

  /**
   * Passenger and rider payment use cases are separate types with separate providers, as with the
   * default-card pair.
   */
  private final Provider<PassengerPayDebtUseCase> passengerPayDebtUseCaseProvider;

  private final Provider<RiderPayDebtUseCase> riderPayDebtUseCaseProvider;

  private final Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider;

  /**
   * Separate from startInstructionlessPaymentUseCaseProvider above; get() resolves both on every
   * call.
   */
  private final Provider<PayDebtWithNoInstructionUseCase> payDebtWithNoInstructionUseCaseProvider;

  /**
   * Event tracking is resolved last in get(), after all the debt and payment use cases.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no use case; no
   * null check is made, so a null provider only fails at the first get().
   */
  public PayDebtVM_Factory(
      Provider<PassengerGetDefaultCardUseCase> passengerGetDefaultCardUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<PassengerGetDebtsUseCase> getDebtsUseCaseProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      Provider<PassengerPayDebtUseCase> passengerPayDebtUseCaseProvider,
      Provider<RiderPayDebtUseCase> riderPayDebtUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<PayDebtWithNoInstructionUseCase> payDebtWithNoInstructionUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.passengerGetDefaultCardUseCaseProvider = passengerGetDefaultCardUseCaseProvider;
    this.getDefaultCardRiderProvider = getDefaultCardRiderProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.getDebtsUseCaseProvider = getDebtsUseCaseProvider;
    this.getCustomerDebtsUseCaseProvider = getCustomerDebtsUseCaseProvider;
    this.passengerPayDebtUseCaseProvider = passengerPayDebtUseCaseProvider;
    this.riderPayDebtUseCaseProvider = riderPayDebtUseCaseProvider;
    this.startInstructionlessPaymentUseCaseProvider = startInstructionlessPaymentUseCaseProvider;
    this.payDebtWithNoInstructionUseCaseProvider = payDebtWithNoInstructionUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PayDebtVM get() {
    // Java evaluates the ten provider calls left to right in parameter order, once each, so one
    // get() does ten lookups and two get() calls do twenty and return two distinct PayDebtVM
    // objects.
    return newInstance(passengerGetDefaultCardUseCaseProvider.get(), getDefaultCardRiderProvider.get(), getWalletBalanceUseCaseProvider.get(), getDebtsUseCaseProvider.get(), getCustomerDebtsUseCaseProvider.get(), passengerPayDebtUseCaseProvider.get(), riderPayDebtUseCaseProvider.get(), startInstructionlessPaymentUseCaseProvider.get(), payDebtWithNoInstructionUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * For javax.inject providers: each of the ten passes through Providers.asDaggerProvider, so
   * every stored field has the Dagger provider type that get() reads.
   */
  public static PayDebtVM_Factory create(
      javax.inject.Provider<PassengerGetDefaultCardUseCase> passengerGetDefaultCardUseCaseProvider,
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<PassengerGetDebtsUseCase> getDebtsUseCaseProvider,
      javax.inject.Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      javax.inject.Provider<PassengerPayDebtUseCase> passengerPayDebtUseCaseProvider,
      javax.inject.Provider<RiderPayDebtUseCase> riderPayDebtUseCaseProvider,
      javax.inject.Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      javax.inject.Provider<PayDebtWithNoInstructionUseCase> payDebtWithNoInstructionUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PayDebtVM_Factory(Providers.asDaggerProvider(passengerGetDefaultCardUseCaseProvider), Providers.asDaggerProvider(getDefaultCardRiderProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(getDebtsUseCaseProvider), Providers.asDaggerProvider(getCustomerDebtsUseCaseProvider), Providers.asDaggerProvider(passengerPayDebtUseCaseProvider), Providers.asDaggerProvider(riderPayDebtUseCaseProvider), Providers.asDaggerProvider(startInstructionlessPaymentUseCaseProvider), Providers.asDaggerProvider(payDebtWithNoInstructionUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * For Dagger providers, which are stored unchanged with no adapting step.
   */
  public static PayDebtVM_Factory create(
      Provider<PassengerGetDefaultCardUseCase> passengerGetDefaultCardUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<PassengerGetDebtsUseCase> getDebtsUseCaseProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      Provider<PassengerPayDebtUseCase> passengerPayDebtUseCaseProvider,
      Provider<RiderPayDebtUseCase> riderPayDebtUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<PayDebtWithNoInstructionUseCase> payDebtWithNoInstructionUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PayDebtVM_Factory(passengerGetDefaultCardUseCaseProvider, getDefaultCardRiderProvider, getWalletBalanceUseCaseProvider, getDebtsUseCaseProvider, getCustomerDebtsUseCaseProvider, passengerPayDebtUseCaseProvider, riderPayDebtUseCaseProvider, startInstructionlessPaymentUseCaseProvider, payDebtWithNoInstructionUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Builds a PayDebtVM from values already resolved, bypassing the providers. The ten parameter
   * types all differ, so any reordering of arguments here or in get() fails to compile instead of
   * silently miswiring a use case.
   */
  public static PayDebtVM newInstance(
      PassengerGetDefaultCardUseCase passengerGetDefaultCardUseCase,
      RiderGetDefaultCardUseCase getDefaultCardRiderUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase,
      PassengerGetDebtsUseCase getDebtsUseCase,
      GetCustomerDebtsUseCase getCustomerDebtsUseCase,
      PassengerPayDebtUseCase passengerPayDebtUseCase,
      RiderPayDebtUseCase riderPayDebtUseCase,
      StartInstructionlessPaymentUseCase startInstructionlessPaymentUseCase,
      PayDebtWithNoInstructionUseCase payDebtWithNoInstructionUseCase,
      TrackEventsUseCase trackEventsUseCase) {
    // Passes each argument straight through in the same order, with no null check in between.
    return new PayDebtVM(passengerGetDefaultCardUseCase, getDefaultCardRiderUseCase, getWalletBalanceUseCase, getDebtsUseCase, getCustomerDebtsUseCase, passengerPayDebtUseCase, riderPayDebtUseCase, startInstructionlessPaymentUseCase, payDebtWithNoInstructionUseCase, trackEventsUseCase);
  }
}
