/*
 * Builds a GetNotificationCountUseCase by taking a RiderMenuRepository from a provider and passing
 * it to provideGetNotificationUseCase on the shared MenuUseCaseModule instance. get() resolves the
 * repository at call time and forwards it to the static provide method, which rejects a null
 * result.
 */
package com.bridatix.menu.home.di.usecase;

import com.bridatix.menu.home.domain.repository.RiderMenuRepository;
import com.bridatix.menu.home.domain.usecase.GetNotificationCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MenuUseCaseModule_ProvideGetNotificationUseCaseFactory implements Factory<GetNotificationCountUseCase> {
  /**
   * Kept for the life of the factory and queried only inside get(), so the repository is resolved
   * lazily rather than at construction.
   */
  private final Provider<RiderMenuRepository> repositoryProvider;

  public MenuUseCaseModule_ProvideGetNotificationUseCaseFactory(
      Provider<RiderMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationCountUseCase get() {
    // Every call asks the provider again, so whether the repository is shared depends on how that
    // provider is scoped.
    return provideGetNotificationUseCase(repositoryProvider.get());
  }

  public static MenuUseCaseModule_ProvideGetNotificationUseCaseFactory create(
      javax.inject.Provider<RiderMenuRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the dagger provider type so both create overloads store
    // the same field type.
    return new MenuUseCaseModule_ProvideGetNotificationUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MenuUseCaseModule_ProvideGetNotificationUseCaseFactory create(
      Provider<RiderMenuRepository> repositoryProvider) {
    return new MenuUseCaseModule_ProvideGetNotificationUseCaseFactory(repositoryProvider);
  }

  public static GetNotificationCountUseCase provideGetNotificationUseCase(
      RiderMenuRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(MenuUseCaseModule.INSTANCE.provideGetNotificationUseCase(repository));
  }
}
