/*
 * Produces PaymentRiderProviderRepositoryImpl for injection from a rider API service provider and
 * a passenger API service provider. get resolves both on every call, rider first, and passes them
 * to newInstance, which calls the constructor with rider then passenger. In this factory the rider
 * service comes before the passenger service, which is the reverse of the Masterpass repository
 * factory. Each factory's order must therefore be kept in step with its own constructor.
 */
package com.bridatix.masterpass.data.repository;

import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService;
import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentRiderProviderRepositoryImpl_Factory implements Factory<PaymentRiderProviderRepositoryImpl> {
  private final Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider;

  private final Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider;

  public PaymentRiderProviderRepositoryImpl_Factory(
      Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider,
      Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider) {
    this.masterpassRiderApiServiceProvider = masterpassRiderApiServiceProvider;
    this.masterpassPassengerApiServiceProvider = masterpassPassengerApiServiceProvider;
  }

  @Override
  public PaymentRiderProviderRepositoryImpl get() {
    // Nothing is cached: each call asks both providers again and builds a new repository.
    return newInstance(masterpassRiderApiServiceProvider.get(), masterpassPassengerApiServiceProvider.get());
  }

  public static PaymentRiderProviderRepositoryImpl_Factory create(
      javax.inject.Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider,
      javax.inject.Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider, while the overload below
    // stores Dagger providers unchanged.
    return new PaymentRiderProviderRepositoryImpl_Factory(Providers.asDaggerProvider(masterpassRiderApiServiceProvider), Providers.asDaggerProvider(masterpassPassengerApiServiceProvider));
  }

  public static PaymentRiderProviderRepositoryImpl_Factory create(
      Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider,
      Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider) {
    return new PaymentRiderProviderRepositoryImpl_Factory(masterpassRiderApiServiceProvider, masterpassPassengerApiServiceProvider);
  }

  /**
   * Static entry point that takes already resolved services; get uses it, and it also works
   * without any provider.
   */
  public static PaymentRiderProviderRepositoryImpl newInstance(
      MasterpassRiderApiService masterpassRiderApiService,
      MasterpassPassengerApiService masterpassPassengerApiService) {
    return new PaymentRiderProviderRepositoryImpl(masterpassRiderApiService, masterpassPassengerApiService);
  }
}
