/*
 * Supplies LoginRepository objects for injection from two providers, one for LoginApiService and
 * one for LocalCountryCodeDataSource. get() resolves both and hands them to newInstance, which
 * builds a new repository on each call.
 */
package com.bridatix.login.domain.repository;

import com.bridatix.login.data.source.local.json.LocalCountryCodeDataSource;
import com.bridatix.login.data.source.remote.api.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<LocalCountryCodeDataSource> localCountryCodeDataSourceProvider;

  public LoginRepository_Factory(Provider<LoginApiService> loginApiServiceProvider,
      Provider<LocalCountryCodeDataSource> localCountryCodeDataSourceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.localCountryCodeDataSourceProvider = localCountryCodeDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates arguments left to right, so the API service provider is asked before the
    // country-code source provider. That order matches the LoginRepository constructor's
    // parameters.
    return newInstance(loginApiServiceProvider.get(), localCountryCodeDataSourceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, because the
   * constructor only takes Dagger's own Provider type.
   */
  public static LoginRepository_Factory create(
      javax.inject.Provider<LoginApiService> loginApiServiceProvider,
      javax.inject.Provider<LocalCountryCodeDataSource> localCountryCodeDataSourceProvider) {
    return new LoginRepository_Factory(Providers.asDaggerProvider(loginApiServiceProvider), Providers.asDaggerProvider(localCountryCodeDataSourceProvider));
  }

  public static LoginRepository_Factory create(
      Provider<LoginApiService> loginApiServiceProvider,
      Provider<LocalCountryCodeDataSource> localCountryCodeDataSourceProvider) {
    return new LoginRepository_Factory(loginApiServiceProvider, localCountryCodeDataSourceProvider);
  }

  /**
   * Constructs the repository without any provider, for callers that already hold both
   * dependencies.
   */
  public static LoginRepository newInstance(LoginApiService loginApiService,
      LocalCountryCodeDataSource localCountryCodeDataSource) {
    return new LoginRepository(loginApiService, localCountryCodeDataSource);
  }
}
