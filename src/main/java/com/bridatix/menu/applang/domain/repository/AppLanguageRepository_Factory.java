/*
 * Builds an AppLanguageRepository by calling its constructor with an AppLanguageApiService taken
 * from the provider on each get() call. No null check is applied, because the result comes
 * straight from new.
 */
package com.bridatix.menu.applang.domain.repository;

import com.bridatix.menu.applang.data.source.remote.api.AppLanguageApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppLanguageRepository_Factory implements Factory<AppLanguageRepository> {
  private final Provider<AppLanguageApiService> appLanguageApiServiceProvider;

  public AppLanguageRepository_Factory(
      Provider<AppLanguageApiService> appLanguageApiServiceProvider) {
    this.appLanguageApiServiceProvider = appLanguageApiServiceProvider;
  }

  @Override
  public AppLanguageRepository get() {
    return newInstance(appLanguageApiServiceProvider.get());
  }

  /**
   * Wraps a javax.inject provider so it fits the Dagger-typed field.
   */
  public static AppLanguageRepository_Factory create(
      javax.inject.Provider<AppLanguageApiService> appLanguageApiServiceProvider) {
    return new AppLanguageRepository_Factory(Providers.asDaggerProvider(appLanguageApiServiceProvider));
  }

  public static AppLanguageRepository_Factory create(
      Provider<AppLanguageApiService> appLanguageApiServiceProvider) {
    return new AppLanguageRepository_Factory(appLanguageApiServiceProvider);
  }

  /**
   * Constructs the repository directly from a service the caller already holds.
   */
  public static AppLanguageRepository newInstance(
      AppLanguageApiService appLanguageApiService) {
    return new AppLanguageRepository(appLanguageApiService);
  }
}
