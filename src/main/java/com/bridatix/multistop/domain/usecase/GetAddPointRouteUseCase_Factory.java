/*
 * Supplies GetAddPointRouteUseCase to Dagger from one PassengerRepository provider. get() resolves
 * the repository and passes it to newInstance. The two create overloads accept a javax.inject
 * provider, which is wrapped first, or a Dagger provider.
 */
package com.bridatix.multistop.domain.usecase;

import com.bridatix.login.domain.repository.PassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAddPointRouteUseCase_Factory implements Factory<GetAddPointRouteUseCase> {
  private final Provider<PassengerRepository> repositoryProvider;

  public GetAddPointRouteUseCase_Factory(Provider<PassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddPointRouteUseCase get() {
    // The repository is resolved on every call, and each call yields a new use-case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetAddPointRouteUseCase_Factory create(
      javax.inject.Provider<PassengerRepository> repositoryProvider) {
    return new GetAddPointRouteUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetAddPointRouteUseCase_Factory create(
      Provider<PassengerRepository> repositoryProvider) {
    return new GetAddPointRouteUseCase_Factory(repositoryProvider);
  }

  public static GetAddPointRouteUseCase newInstance(PassengerRepository repository) {
    return new GetAddPointRouteUseCase(repository);
  }
}
