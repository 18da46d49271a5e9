/*
 * Supplies a SetLanguageUseCase by resolving an AppLanguageRepository and handing it to the
 * provider method on the shared AppLanguageUseCaseModule instance. Each get() call resolves the
 * repository from its provider at that moment, and the result is null-checked before it is
 * returned.
 */
package com.bridatix.menu.applang.di.usecase;

import com.bridatix.menu.applang.domain.repository.AppLanguageRepository;
import com.bridatix.menu.applang.domain.usecase.SetLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppLanguageUseCaseModule_ProvideSetLanguageUseCaseFactory implements Factory<SetLanguageUseCase> {
  private final Provider<AppLanguageRepository> appLanguageRepositoryProvider;

  public AppLanguageUseCaseModule_ProvideSetLanguageUseCaseFactory(
      Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    this.appLanguageRepositoryProvider = appLanguageRepositoryProvider;
  }

  @Override
  public SetLanguageUseCase get() {
    return provideSetLanguageUseCase(appLanguageRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers, which are wrapped as Dagger providers before the factory
   * is built.
   */
  public static AppLanguageUseCaseModule_ProvideSetLanguageUseCaseFactory create(
      javax.inject.Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    return new AppLanguageUseCaseModule_ProvideSetLanguageUseCaseFactory(Providers.asDaggerProvider(appLanguageRepositoryProvider));
  }

  public static AppLanguageUseCaseModule_ProvideSetLanguageUseCaseFactory create(
      Provider<AppLanguageRepository> appLanguageRepositoryProvider) {
    return new AppLanguageUseCaseModule_ProvideSetLanguageUseCaseFactory(appLanguageRepositoryProvider);
  }

  public static SetLanguageUseCase provideSetLanguageUseCase(
      AppLanguageRepository appLanguageRepository) {
    // Throws when the module method returns null, so consumers never receive null through this
    // path.
    return Preconditions.checkNotNullFromProvides(AppLanguageUseCaseModule.INSTANCE.provideSetLanguageUseCase(appLanguageRepository));
  }
}
