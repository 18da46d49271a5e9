/*
 * Creates an EnableRecurringPaymentsUseCase from a MasterpassRepository. The constructor keeps
 * only the repository provider. get() resolves it and delegates to
 * MasterpassUseCaseModule.INSTANCE.provideEnableRecurringPaymentsUseCase, the same path the static
 * method takes when given a repository directly.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideEnableRecurringPaymentsUseCaseFactory implements Factory<EnableRecurringPaymentsUseCase> {
  /**
   * This provider is the sole dependency. It is not called at construction, so the repository is
   * created no earlier than the first get().
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideEnableRecurringPaymentsUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public EnableRecurringPaymentsUseCase get() {
    // Each call resolves the repository and builds through the module again, because this factory
    // stores no result.
    return provideEnableRecurringPaymentsUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideEnableRecurringPaymentsUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider before storing
    // it.
    return new MasterpassUseCaseModule_ProvideEnableRecurringPaymentsUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideEnableRecurringPaymentsUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideEnableRecurringPaymentsUseCaseFactory(masterpassRepositoryProvider);
  }

  public static EnableRecurringPaymentsUseCase provideEnableRecurringPaymentsUseCase(
      MasterpassRepository masterpassRepository) {
    // A null result from the module raises NullPointerException here instead of returning null.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideEnableRecurringPaymentsUseCase(masterpassRepository));
  }
}
