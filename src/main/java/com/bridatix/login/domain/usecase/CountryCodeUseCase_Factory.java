/*
 * Produces CountryCodeUseCase objects for injection. get() resolves a LoginRepository from the
 * held provider, and newInstance passes it to the use case constructor, creating a new use case
 * each call.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CountryCodeUseCase_Factory implements Factory<CountryCodeUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public CountryCodeUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CountryCodeUseCase_Factory create(
      javax.inject.Provider<LoginRepository> repositoryProvider) {
    return new CountryCodeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Overload for a provider that already has Dagger's type; it is stored as given, with no
   * wrapping.
   */
  public static CountryCodeUseCase_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new CountryCodeUseCase_Factory(repositoryProvider);
  }

  public static CountryCodeUseCase newInstance(LoginRepository repository) {
    return new CountryCodeUseCase(repository);
  }
}
