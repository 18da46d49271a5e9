/*
 * Yields a CheckMasterpassUseCase by handing a MasterpassRepository to
 * MasterpassUseCaseModule.INSTANCE.provideCheckMasterpassUseCase. The repository comes from a
 * stored provider on each get(), or directly from the caller through the static method. A null use
 * case is rejected either way.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideCheckMasterpassUseCaseFactory implements Factory<CheckMasterpassUseCase> {
  /**
   * Holds the interface type, not a concrete repository, and it is read only when get() runs.
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideCheckMasterpassUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public CheckMasterpassUseCase get() {
    // Neither the repository nor the use case is cached, so every call runs the module method
    // again.
    return provideCheckMasterpassUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideCheckMasterpassUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider so the stored field type
    // stays the same.
    return new MasterpassUseCaseModule_ProvideCheckMasterpassUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideCheckMasterpassUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideCheckMasterpassUseCaseFactory(masterpassRepositoryProvider);
  }

  public static CheckMasterpassUseCase provideCheckMasterpassUseCase(
      MasterpassRepository masterpassRepository) {
    // A null result makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideCheckMasterpassUseCase(masterpassRepository));
  }
}
