/*
 * Builds InstructionlessMasterpassRepositoryImpl instances for injection from two providers: one
 * for a PaymentProviderRepository and one for a MasterpassRepository. get resolves both providers
 * afresh on every call and passes the results to newInstance. This factory caches nothing, so any
 * reuse of instances depends on what the providers return. The create overloads differ only in
 * taking javax.inject or Dagger providers, and the former are adapted through
 * Providers.asDaggerProvider.
 */
package com.bridatix.masterpass.data.repository;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.repository.PaymentProviderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstructionlessMasterpassRepositoryImpl_Factory implements Factory<InstructionlessMasterpassRepositoryImpl> {
  private final Provider<PaymentProviderRepository> providerRepositoryProvider;

  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public InstructionlessMasterpassRepositoryImpl_Factory(
      Provider<PaymentProviderRepository> providerRepositoryProvider,
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public InstructionlessMasterpassRepositoryImpl get() {
    // Java evaluates these arguments left to right, so providerRepositoryProvider is resolved
    // before masterpassRepositoryProvider. The order matters if either provider has side effects.
    return newInstance(providerRepositoryProvider.get(), masterpassRepositoryProvider.get());
  }

  public static InstructionlessMasterpassRepositoryImpl_Factory create(
      javax.inject.Provider<PaymentProviderRepository> providerRepositoryProvider,
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new InstructionlessMasterpassRepositoryImpl_Factory(Providers.asDaggerProvider(providerRepositoryProvider), Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static InstructionlessMasterpassRepositoryImpl_Factory create(
      Provider<PaymentProviderRepository> providerRepositoryProvider,
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new InstructionlessMasterpassRepositoryImpl_Factory(providerRepositoryProvider, masterpassRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the repository without a
   * factory or any providers.
   */
  public static InstructionlessMasterpassRepositoryImpl newInstance(
      PaymentProviderRepository providerRepository, MasterpassRepository masterpassRepository) {
    return new InstructionlessMasterpassRepositoryImpl(providerRepository, masterpassRepository);
  }
}
