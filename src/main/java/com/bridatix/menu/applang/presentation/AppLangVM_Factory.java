/*
 * Builds an AppLangVM from four dependencies: a SetLanguageUseCase, a PreferencesManager, a
 * PoKeyUseCase and a PoKeysManager. The factory stores one provider for each and resolves all four
 * only when get() runs, then passes them to the AppLangVM constructor in that fixed order. Nothing
 * is resolved when the factory itself is created, so building the factory touches no dependency.
 */
package com.bridatix.menu.applang.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.pokey.PoKeysManager;
import com.bridatix.menu.applang.domain.usecase.SetLanguageUseCase;
import com.bridatix.splash.domain.usecase.PoKeyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppLangVM_Factory implements Factory<AppLangVM> {
  /**
   * Providers are held instead of values, so each AppLangVM gets its dependencies resolved at the
   * moment it is built.
   */
  private final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PoKeyUseCase> poKeyUseCaseProvider;

  private final Provider<PoKeysManager> poKeysManagerProvider;

  public AppLangVM_Factory(Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PoKeyUseCase> poKeyUseCaseProvider,
      Provider<PoKeysManager> poKeysManagerProvider) {
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.poKeyUseCaseProvider = poKeyUseCaseProvider;
    this.poKeysManagerProvider = poKeysManagerProvider;
  }

  @Override
  public AppLangVM get() {
    // Each call resolves all four providers, left to right, and constructs a new AppLangVM. A
    // provider that throws stops the construction before the later providers are reached.
    return newInstance(setLanguageUseCaseProvider.get(), preferencesManagerProvider.get(), poKeyUseCaseProvider.get(), poKeysManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is wrapped individually as a Dagger provider.
   */
  public static AppLangVM_Factory create(
      javax.inject.Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<PoKeyUseCase> poKeyUseCaseProvider,
      javax.inject.Provider<PoKeysManager> poKeysManagerProvider) {
    return new AppLangVM_Factory(Providers.asDaggerProvider(setLanguageUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(poKeyUseCaseProvider), Providers.asDaggerProvider(poKeysManagerProvider));
  }

  public static AppLangVM_Factory create(Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PoKeyUseCase> poKeyUseCaseProvider,
      Provider<PoKeysManager> poKeysManagerProvider) {
    return new AppLangVM_Factory(setLanguageUseCaseProvider, preferencesManagerProvider, poKeyUseCaseProvider, poKeysManagerProvider);
  }

  /**
   * Static construction path for callers that already hold the four dependencies.
   */
  public static AppLangVM newInstance(SetLanguageUseCase setLanguageUseCase,
      PreferencesManager preferencesManager, PoKeyUseCase poKeyUseCase,
      PoKeysManager poKeysManager) {
    return new AppLangVM(setLanguageUseCase, preferencesManager, poKeyUseCase, poKeysManager);
  }
}
