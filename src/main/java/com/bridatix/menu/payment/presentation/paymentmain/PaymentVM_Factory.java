/*
 * Builds PaymentVM objects for Dagger from nine dependency providers. The providers are stored
 * once, at construction. Each get() asks every one of them for a value and hands the results, in a
 * fixed order, to newInstance, which calls the PaymentVM constructor. The two create overloads are
 * the entry points: one accepts javax.inject providers and adapts them, and the other takes
 * Dagger's own provider type unchanged.
 */
package com.bridatix.menu.payment.presentation.paymentmain;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.masterpass.domain.usecase.DeleteCardUseCase;
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase;
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase;
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase;
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.PassengerGetDebtsUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.GetPaymentMethodsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentVM_Factory implements Factory<PaymentVM> {
  /**
   * Each field holds the provider for one PaymentVM constructor argument. Being final, the nine
   * fields are set once in the constructor and only read afterwards, in get().
   */
  private final Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider;

  private final Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<DeleteCardUseCase> deleteCardUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  private final Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider;

  private final Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public PaymentVM_Factory(Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider) {
    this.getMasterpassCardsUseCaseProvider = getMasterpassCardsUseCaseProvider;
    this.enableRecurringPaymentsUseCaseProvider = enableRecurringPaymentsUseCaseProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
    this.passengerGetDebtsUseCaseProvider = passengerGetDebtsUseCaseProvider;
    this.getCustomerDebtsUseCaseProvider = getCustomerDebtsUseCaseProvider;
  }

  /**
   * Every call builds a new PaymentVM. Whether its dependencies are fresh or shared depends on how
   * each provider's own binding is scoped.
   */
  @Override
  public PaymentVM get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If,
    // say, deleteCardUseCaseProvider throws, the four providers before it have already been called
    // and no PaymentVM is returned.
    return newInstance(getMasterpassCardsUseCaseProvider.get(), enableRecurringPaymentsUseCaseProvider.get(), getPaymentMethodsUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get(), deleteCardUseCaseProvider.get(), dataStoreManagerProvider.get(), linkCardToClientUseCaseProvider.get(), passengerGetDebtsUseCaseProvider.get(), getCustomerDebtsUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that callers holding the
   * standard provider type can still build this factory. The wrapped providers go to the
   * constructor in the same order.
   */
  public static PaymentVM_Factory create(
      javax.inject.Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      javax.inject.Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      javax.inject.Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider,
      javax.inject.Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider) {
    return new PaymentVM_Factory(Providers.asDaggerProvider(getMasterpassCardsUseCaseProvider), Providers.asDaggerProvider(enableRecurringPaymentsUseCaseProvider), Providers.asDaggerProvider(getPaymentMethodsUseCaseProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(deleteCardUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(linkCardToClientUseCaseProvider), Providers.asDaggerProvider(passengerGetDebtsUseCaseProvider), Providers.asDaggerProvider(getCustomerDebtsUseCaseProvider));
  }

  /**
   * Takes providers already of Dagger's internal type and passes them straight to the constructor
   * without wrapping.
   */
  public static PaymentVM_Factory create(
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider) {
    return new PaymentVM_Factory(getMasterpassCardsUseCaseProvider, enableRecurringPaymentsUseCaseProvider, getPaymentMethodsUseCaseProvider, getWalletBalanceUseCaseProvider, deleteCardUseCaseProvider, dataStoreManagerProvider, linkCardToClientUseCaseProvider, passengerGetDebtsUseCaseProvider, getCustomerDebtsUseCaseProvider);
  }

  /**
   * Builds a PaymentVM straight from resolved dependencies, skipping the providers. get() funnels
   * through here, so both paths construct it the same way.
   */
  public static PaymentVM newInstance(GetMasterpassCardsUseCase getMasterpassCardsUseCase,
      EnableRecurringPaymentsUseCase enableRecurringPaymentsUseCase,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase, DeleteCardUseCase deleteCardUseCase,
      DataStoreManager dataStoreManager, LinkCardToClientUseCase linkCardToClientUseCase,
      PassengerGetDebtsUseCase passengerGetDebtsUseCase,
      GetCustomerDebtsUseCase getCustomerDebtsUseCase) {
    // Arguments are forwarded by position, so this list must follow the PaymentVM constructor's
    // parameter order.
    return new PaymentVM(getMasterpassCardsUseCase, enableRecurringPaymentsUseCase, getPaymentMethodsUseCase, getWalletBalanceUseCase, deleteCardUseCase, dataStoreManager, linkCardToClientUseCase, passengerGetDebtsUseCase, getCustomerDebtsUseCase);
  }
}
