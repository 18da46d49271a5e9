/*
 * Builds a LocalCountryCodeDataSource for Dagger. get() pulls a Context from the injected provider
 * and hands it to LoginRepositoryModule's provideLocalCountryCodeDataSource, and a null return is
 * turned into an exception.
 */
package com.bridatix.login.di;

import android.content.Context;

import com.bridatix.login.data.source.local.json.LocalCountryCodeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRepositoryModule_ProvideLocalCountryCodeDataSourceFactory implements Factory<LocalCountryCodeDataSource> {
  /**
   * Queried on every get(), so each call uses whatever Context the provider yields at that moment;
   * nothing is cached here.
   */
  private final Provider<Context> contextProvider;

  public LoginRepositoryModule_ProvideLocalCountryCodeDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCountryCodeDataSource get() {
    return provideLocalCountryCodeDataSource(contextProvider.get());
  }

  /**
   * This javax.inject overload adapts its argument with Providers.asDaggerProvider before
   * delegating to the constructor.
   */
  public static LoginRepositoryModule_ProvideLocalCountryCodeDataSourceFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LoginRepositoryModule_ProvideLocalCountryCodeDataSourceFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static LoginRepositoryModule_ProvideLocalCountryCodeDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new LoginRepositoryModule_ProvideLocalCountryCodeDataSourceFactory(contextProvider);
  }

  public static LocalCountryCodeDataSource provideLocalCountryCodeDataSource(Context context) {
    // Static, so callers holding a Context can get the checked value without a factory instance. A
    // null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginRepositoryModule.INSTANCE.provideLocalCountryCodeDataSource(context));
  }
}
