/*
 * Builds a SetLanguageUseCase through its constructor, resolving an AppLanguageRepository from the
 * stored provider each time get() runs. newInstance can be used directly when a repository is
 * already in hand.
 */
package com.bridatix.menu.applang.domain.usecase;

import com.bridatix.menu.applang.domain.repository.AppLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetLanguageUseCase_Factory implements Factory<SetLanguageUseCase> {
  private final Provider<AppLanguageRepository> appLanguageRepositoryProvider;

  public SetLanguageUseCase_Factory(Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    this.appLanguageRepositoryProvider = appLanguageRepositoryProvider;
  }

  @Override
  public SetLanguageUseCase get() {
    // Every call yields a new SetLanguageUseCase, since newInstance always calls the constructor.
    return newInstance(appLanguageRepositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider into Dagger's Provider type before building the factory; the
   * other overload takes one as is.
   */
  public static SetLanguageUseCase_Factory create(
      javax.inject.Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    return new SetLanguageUseCase_Factory(Providers.asDaggerProvider(appLanguageRepositoryProvider));
  }

  public static SetLanguageUseCase_Factory create(
      Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    return new SetLanguageUseCase_Factory(appLanguageRepositoryProvider);
  }

  public static SetLanguageUseCase newInstance(AppLanguageRepository appLanguageRepository) {
    return new SetLanguageUseCase(appLanguageRepository);
  }
}
