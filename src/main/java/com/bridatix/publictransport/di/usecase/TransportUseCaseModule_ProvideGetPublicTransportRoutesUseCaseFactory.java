/*
 * Supplies GetPublicTransportRoutesUseCase for Dagger through the use-case module rather than the
 * constructor. get() takes a repository from its provider and passes it to the module's
 * provideGetPublicTransportRoutesUseCase. The two create overloads differ only in the provider
 * type they accept; the javax.inject one is adapted first.
 */
package com.bridatix.publictransport.di.usecase;

import com.bridatix.publictransport.domain.repository.PublicTransportRepository;
import com.bridatix.publictransport.domain.usecase.GetPublicTransportRoutesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TransportUseCaseModule_ProvideGetPublicTransportRoutesUseCaseFactory implements Factory<GetPublicTransportRoutesUseCase> {
  private final Provider<PublicTransportRepository> repositoryProvider;

  public TransportUseCaseModule_ProvideGetPublicTransportRoutesUseCaseFactory(
      Provider<PublicTransportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublicTransportRoutesUseCase get() {
    // The repository is fetched on every call, so whether instances are shared depends on the
    // binding behind repositoryProvider.
    return provideGetPublicTransportRoutesUseCase(repositoryProvider.get());
  }

  public static TransportUseCaseModule_ProvideGetPublicTransportRoutesUseCaseFactory create(
      javax.inject.Provider<PublicTransportRepository> repositoryProvider) {
    return new TransportUseCaseModule_ProvideGetPublicTransportRoutesUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransportUseCaseModule_ProvideGetPublicTransportRoutesUseCaseFactory create(
      Provider<PublicTransportRepository> repositoryProvider) {
    return new TransportUseCaseModule_ProvideGetPublicTransportRoutesUseCaseFactory(repositoryProvider);
  }

  public static GetPublicTransportRoutesUseCase provideGetPublicTransportRoutesUseCase(
      PublicTransportRepository repository) {
    // If the module method returns null, checkNotNullFromProvides raises a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(TransportUseCaseModule.INSTANCE.provideGetPublicTransportRoutesUseCase(repository));
  }
}
