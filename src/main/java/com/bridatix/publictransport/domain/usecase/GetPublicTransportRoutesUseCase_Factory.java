/*
 * Creates GetPublicTransportRoutesUseCase instances for Dagger by calling the use-case constructor
 * with a repository taken from repositoryProvider on each get(). Unlike the module factory for the
 * same type, this path uses no module method and no null check.
 */
package com.bridatix.publictransport.domain.usecase;

import com.bridatix.publictransport.domain.repository.PublicTransportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPublicTransportRoutesUseCase_Factory implements Factory<GetPublicTransportRoutesUseCase> {
  private final Provider<PublicTransportRepository> repositoryProvider;

  public GetPublicTransportRoutesUseCase_Factory(
      Provider<PublicTransportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublicTransportRoutesUseCase get() {
    // Every call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetPublicTransportRoutesUseCase_Factory create(
      javax.inject.Provider<PublicTransportRepository> repositoryProvider) {
    return new GetPublicTransportRoutesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPublicTransportRoutesUseCase_Factory create(
      Provider<PublicTransportRepository> repositoryProvider) {
    return new GetPublicTransportRoutesUseCase_Factory(repositoryProvider);
  }

  public static GetPublicTransportRoutesUseCase newInstance(
      PublicTransportRepository repository) {
    // This static entry point is used by get() and is also open to callers that already hold a
    // repository.
    return new GetPublicTransportRoutesUseCase(repository);
  }
}
