/*
 * Builds PaymentMethodVM instances for the dependency-injection graph by holding one provider per
 * constructor dependency and resolving them only when an instance is requested. Callers obtain a
 * factory through one of two create overloads, which differ only in whether the providers are
 * javax.inject ones that must first be wrapped into Dagger's own Provider type. get() then pulls a
 * value from every provider and hands them, in a fixed positional order, to newInstance, the
 * single place that calls the PaymentMethodVM constructor. The only state kept is the final
 * provider references, so one factory can build any number of instances.
 */
package com.bridatix.payment.paymentmethod.presentation;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.masterpass.domain.usecase.CheckInstructionStatusUseCase;
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase;
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase;
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase;
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.GetPaymentMethodsUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.PassengerSetDefaultCardUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.RiderSetDefaultCardUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.SetDefaultPaymentMethodUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.UpdateBookingPaymentMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodVM_Factory implements Factory<PaymentMethodVM> {
  // Each of the thirteen provider fields is final and set once in the constructor; none is called
  // until get(), so a dependency that is expensive or not yet ready costs nothing when the factory
  // itself is built.
  private final Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider;

  private final Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider;

  private final Provider<RiderSetDefaultCardUseCase> riderSetDefaultCardUseCaseProvider;

  private final Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider;

  private final Provider<CheckInstructionStatusUseCase> checkInstructionStatusUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<UpdateBookingPaymentMethodUseCase> updateBookingPaymentMethodUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  private final Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider;

  // Stores the providers exactly as given, without null checks; a null provider only fails later,
  // with a NullPointerException, when get() calls it. Parameter order mirrors the field order and
  // the order newInstance expects.
  public PaymentMethodVM_Factory(
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider,
      Provider<RiderSetDefaultCardUseCase> riderSetDefaultCardUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<CheckInstructionStatusUseCase> checkInstructionStatusUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<UpdateBookingPaymentMethodUseCase> updateBookingPaymentMethodUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider) {
    this.getMasterpassCardsUseCaseProvider = getMasterpassCardsUseCaseProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.setDefaultPaymentMethodUseCaseProvider = setDefaultPaymentMethodUseCaseProvider;
    this.passengerSetDefaultCardUseCaseProvider = passengerSetDefaultCardUseCaseProvider;
    this.riderSetDefaultCardUseCaseProvider = riderSetDefaultCardUseCaseProvider;
    this.enableRecurringPaymentsUseCaseProvider = enableRecurringPaymentsUseCaseProvider;
    this.checkInstructionStatusUseCaseProvider = checkInstructionStatusUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.updateBookingPaymentMethodUseCaseProvider = updateBookingPaymentMethodUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
    this.checkMasterpassUseCaseProvider = checkMasterpassUseCaseProvider;
  }

  // Resolves every provider once per call, left to right as written, and forwards the values to
  // newInstance; whether each dependency is a new or shared object is decided by that provider's
  // own binding, not here. If any provider throws, the exception propagates and no view model is
  // built.
  @Override
  public PaymentMethodVM get() {
    // For example, the value from getWalletBalanceUseCaseProvider is the eighth argument, so it
    // lands in newInstance's eighth parameter, getWalletBalanceUseCase.
    return newInstance(getMasterpassCardsUseCaseProvider.get(), getPaymentMethodsUseCaseProvider.get(), setDefaultPaymentMethodUseCaseProvider.get(), passengerSetDefaultCardUseCaseProvider.get(), riderSetDefaultCardUseCaseProvider.get(), enableRecurringPaymentsUseCaseProvider.get(), checkInstructionStatusUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get(), updateBookingPaymentMethodUseCaseProvider.get(), trackEventsUseCaseProvider.get(), dataStoreManagerProvider.get(), linkCardToClientUseCaseProvider.get(), checkMasterpassUseCaseProvider.get());
  }

  // Entry point for javax.inject providers: each is wrapped with Providers.asDaggerProvider so
  // that every stored field has the dagger.internal.Provider type, then all are passed to the
  // constructor in the same order.
  public static PaymentMethodVM_Factory create(
      javax.inject.Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      javax.inject.Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      javax.inject.Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider,
      javax.inject.Provider<RiderSetDefaultCardUseCase> riderSetDefaultCardUseCaseProvider,
      javax.inject.Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      javax.inject.Provider<CheckInstructionStatusUseCase> checkInstructionStatusUseCaseProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<UpdateBookingPaymentMethodUseCase> updateBookingPaymentMethodUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      javax.inject.Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider) {
    // Wrapping happens once here, when the factory is created, rather than on every get() call.
    return new PaymentMethodVM_Factory(Providers.asDaggerProvider(getMasterpassCardsUseCaseProvider), Providers.asDaggerProvider(getPaymentMethodsUseCaseProvider), Providers.asDaggerProvider(setDefaultPaymentMethodUseCaseProvider), Providers.asDaggerProvider(passengerSetDefaultCardUseCaseProvider), Providers.asDaggerProvider(riderSetDefaultCardUseCaseProvider), Providers.asDaggerProvider(enableRecurringPaymentsUseCaseProvider), Providers.asDaggerProvider(checkInstructionStatusUseCaseProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(updateBookingPaymentMethodUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(linkCardToClientUseCaseProvider), Providers.asDaggerProvider(checkMasterpassUseCaseProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider instances; they are passed
  // straight through with no wrapping, so both create methods yield equivalent factories for
  // equivalent providers.
  public static PaymentMethodVM_Factory create(
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider,
      Provider<RiderSetDefaultCardUseCase> riderSetDefaultCardUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<CheckInstructionStatusUseCase> checkInstructionStatusUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<UpdateBookingPaymentMethodUseCase> updateBookingPaymentMethodUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider) {
    return new PaymentMethodVM_Factory(getMasterpassCardsUseCaseProvider, getPaymentMethodsUseCaseProvider, setDefaultPaymentMethodUseCaseProvider, passengerSetDefaultCardUseCaseProvider, riderSetDefaultCardUseCaseProvider, enableRecurringPaymentsUseCaseProvider, checkInstructionStatusUseCaseProvider, getWalletBalanceUseCaseProvider, updateBookingPaymentMethodUseCaseProvider, trackEventsUseCaseProvider, dataStoreManagerProvider, linkCardToClientUseCaseProvider, checkMasterpassUseCaseProvider);
  }

  // Static, so code that already has concrete dependencies can build the view model without any
  // providers; get() also routes through here, keeping one call site for the constructor.
  public static PaymentMethodVM newInstance(GetMasterpassCardsUseCase getMasterpassCardsUseCase,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      SetDefaultPaymentMethodUseCase setDefaultPaymentMethodUseCase,
      PassengerSetDefaultCardUseCase passengerSetDefaultCardUseCase,
      RiderSetDefaultCardUseCase riderSetDefaultCardUseCase,
      EnableRecurringPaymentsUseCase enableRecurringPaymentsUseCase,
      CheckInstructionStatusUseCase checkInstructionStatusUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase,
      UpdateBookingPaymentMethodUseCase updateBookingPaymentMethodUseCase,
      TrackEventsUseCase trackEventsUseCase, DataStoreManager dataStoreManager,
      LinkCardToClientUseCase linkCardToClientUseCase, CheckMasterpassUseCase checkMasterpassUseCase) {
    // Arguments reach the PaymentMethodVM constructor purely by position; any change to that
    // constructor's parameter list must be mirrored here, in get(), and in both create overloads,
    // or this call stops compiling.
    return new PaymentMethodVM(getMasterpassCardsUseCase, getPaymentMethodsUseCase, setDefaultPaymentMethodUseCase, passengerSetDefaultCardUseCase, riderSetDefaultCardUseCase, enableRecurringPaymentsUseCase, checkInstructionStatusUseCase, getWalletBalanceUseCase, updateBookingPaymentMethodUseCase, trackEventsUseCase, dataStoreManager, linkCardToClientUseCase, checkMasterpassUseCase);
  }
}
