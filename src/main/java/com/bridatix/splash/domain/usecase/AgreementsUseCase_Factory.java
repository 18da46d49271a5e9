/*
 * Creates AgreementsUseCase objects from a PassengerRepository, a type from the login module's
 * domain package, supplied through one provider. get() resolves the repository and passes it to
 * newInstance; the create overloads differ only in whether the provider is a Dagger or a
 * javax.inject one, the latter being wrapped first.
 */
package com.bridatix.splash.domain.usecase;

import com.bridatix.login.domain.repository.PassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AgreementsUseCase_Factory implements Factory<AgreementsUseCase> {
  private final Provider<PassengerRepository> repoProvider;

  public AgreementsUseCase_Factory(Provider<PassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AgreementsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static AgreementsUseCase_Factory create(Provider<PassengerRepository> repoProvider) {
    return new AgreementsUseCase_Factory(repoProvider);
  }

  public static AgreementsUseCase_Factory create(
      javax.inject.Provider<PassengerRepository> repoProvider) {
    return new AgreementsUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static AgreementsUseCase newInstance(PassengerRepository repo) {
    return new AgreementsUseCase(repo);
  }
}
