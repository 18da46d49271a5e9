/*
 * Supplies a GetMasterpassCardsUseCase built from a MasterpassRepository. On each get(), the
 * stored repository provider is resolved, and the repository is passed to
 * MasterpassUseCaseModule.INSTANCE.provideGetMasterpassCardsUseCase. Two create() overloads accept
 * either provider type.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideGetMasterpassCardsUseCaseFactory implements Factory<GetMasterpassCardsUseCase> {
  /**
   * The repository is fetched lazily through this provider, only when get() is called.
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideGetMasterpassCardsUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public GetMasterpassCardsUseCase get() {
    // Nothing is retained between calls, so each get() reaches the module method with a freshly
    // resolved repository.
    return provideGetMasterpassCardsUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideGetMasterpassCardsUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // Providers.asDaggerProvider turns the javax.inject provider into the field's provider type.
    return new MasterpassUseCaseModule_ProvideGetMasterpassCardsUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideGetMasterpassCardsUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideGetMasterpassCardsUseCaseFactory(masterpassRepositoryProvider);
  }

  public static GetMasterpassCardsUseCase provideGetMasterpassCardsUseCase(
      MasterpassRepository masterpassRepository) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideGetMasterpassCardsUseCase(masterpassRepository));
  }
}
