/*
 * Builds a LinkCardToClientUseCase from a MasterpassRepository. A provider stored at construction
 * is resolved on each get(), and its repository goes to
 * MasterpassUseCaseModule.INSTANCE.provideLinkCardToClientUseCase. The static method accepts a
 * repository directly, and both routes reject null.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideLinkCardToClientUseCaseFactory implements Factory<LinkCardToClientUseCase> {
  /**
   * Read only inside get(), so constructing this factory creates no repository.
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideLinkCardToClientUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public LinkCardToClientUseCase get() {
    // Each call repeats the repository lookup and the module call; no instance is held here.
    return provideLinkCardToClientUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideLinkCardToClientUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so that both create()
    // overloads end in the same constructor.
    return new MasterpassUseCaseModule_ProvideLinkCardToClientUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideLinkCardToClientUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideLinkCardToClientUseCaseFactory(masterpassRepositoryProvider);
  }

  public static LinkCardToClientUseCase provideLinkCardToClientUseCase(
      MasterpassRepository masterpassRepository) {
    // A null from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideLinkCardToClientUseCase(masterpassRepository));
  }
}
