/*
 * Creates LoginUseCase objects for injection. get() resolves a LoginRepository from the held
 * provider and passes it through newInstance to the constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginUseCase_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts the javax.inject form of the provider and adapts it with Providers.asDaggerProvider;
   * the next overload takes Dagger's Provider directly.
   */
  public static LoginUseCase_Factory create(
      javax.inject.Provider<LoginRepository> repositoryProvider) {
    return new LoginUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginUseCase_Factory(repositoryProvider);
  }

  public static LoginUseCase newInstance(LoginRepository repository) {
    return new LoginUseCase(repository);
  }
}
