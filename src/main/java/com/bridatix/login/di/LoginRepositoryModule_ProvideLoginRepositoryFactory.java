/*
 * Supplies a LoginApiService to Dagger. get() fetches a Retrofit and calls
 * LoginRepositoryModule.INSTANCE.provideLoginRepository with it, passing the result through a
 * non-null check.
 */
package com.bridatix.login.di;

import com.bridatix.login.data.source.remote.api.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class LoginRepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginRepositoryModule_ProvideLoginRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls the module anew on each invocation; this factory keeps no instance between calls.
   */
  @Override
  public LoginApiService get() {
    return provideLoginRepository(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type, so both overloads end in the same
   * constructor.
   */
  public static LoginRepositoryModule_ProvideLoginRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new LoginRepositoryModule_ProvideLoginRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static LoginRepositoryModule_ProvideLoginRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginRepositoryModule_ProvideLoginRepositoryFactory(retrofitProvider);
  }

  public static LoginApiService provideLoginRepository(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, instead of handing null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(LoginRepositoryModule.INSTANCE.provideLoginRepository(retrofit));
  }
}
