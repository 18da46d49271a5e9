/*
 * Supplies SetKvkkReadUserCase objects for injection. get() resolves an OtpRepository from the
 * stored provider and passes it through newInstance to the constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetKvkkReadUserCase_Factory implements Factory<SetKvkkReadUserCase> {
  private final Provider<OtpRepository> repositoryProvider;

  public SetKvkkReadUserCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetKvkkReadUserCase get() {
    // Each call constructs a separate SetKvkkReadUserCase; the repository it receives is whatever
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SetKvkkReadUserCase_Factory create(
      javax.inject.Provider<OtpRepository> repositoryProvider) {
    return new SetKvkkReadUserCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Overload for a Dagger Provider, kept unwrapped.
   */
  public static SetKvkkReadUserCase_Factory create(Provider<OtpRepository> repositoryProvider) {
    return new SetKvkkReadUserCase_Factory(repositoryProvider);
  }

  public static SetKvkkReadUserCase newInstance(OtpRepository repository) {
    return new SetKvkkReadUserCase(repository);
  }
}
