/*
 * Produces a GetOperatorStatusUseCase by fetching a PassengerMenuRepository from a provider and
 * passing it to provideGetOperatorStatusUseCase on the MenuUseCaseModule singleton instance.
 * Construction only stores the provider, and get() resolves the repository and then calls the
 * static provide method, which refuses a null result.
 */
package com.bridatix.menu.home.di.usecase;

import com.bridatix.menu.home.domain.repository.PassengerMenuRepository;
import com.bridatix.menu.home.domain.usecase.GetOperatorStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MenuUseCaseModule_ProvideGetOperatorStatusUseCaseFactory implements Factory<GetOperatorStatusUseCase> {
  /**
   * Not read until get() runs, so the repository is obtained on demand for each request.
   */
  private final Provider<PassengerMenuRepository> repositoryProvider;

  public MenuUseCaseModule_ProvideGetOperatorStatusUseCaseFactory(
      Provider<PassengerMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOperatorStatusUseCase get() {
    // A new lookup happens on every call, and any reuse of the repository comes from the
    // provider's own scoping.
    return provideGetOperatorStatusUseCase(repositoryProvider.get());
  }

  public static MenuUseCaseModule_ProvideGetOperatorStatusUseCaseFactory create(
      javax.inject.Provider<PassengerMenuRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the field's
    // dagger provider type.
    return new MenuUseCaseModule_ProvideGetOperatorStatusUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MenuUseCaseModule_ProvideGetOperatorStatusUseCaseFactory create(
      Provider<PassengerMenuRepository> repositoryProvider) {
    return new MenuUseCaseModule_ProvideGetOperatorStatusUseCaseFactory(repositoryProvider);
  }

  public static GetOperatorStatusUseCase provideGetOperatorStatusUseCase(
      PassengerMenuRepository repository) {
    // Throws a NullPointerException when the module method returns null instead of letting a null
    // use case flow to the caller.
    return Preconditions.checkNotNullFromProvides(MenuUseCaseModule.INSTANCE.provideGetOperatorStatusUseCase(repository));
  }
}
