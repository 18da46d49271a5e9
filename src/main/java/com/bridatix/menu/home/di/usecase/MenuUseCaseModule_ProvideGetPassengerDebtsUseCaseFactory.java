/*
 * Creates a GetPassengerDebtUseCase by taking a PassengerMenuRepository from a provider and
 * handing it to provideGetPassengerDebtsUseCase on the MenuUseCaseModule instance. The factory
 * holds only the provider, and get() resolves the repository and routes it through the static
 * provide method, which rejects a null return from the module.
 */
package com.bridatix.menu.home.di.usecase;

import com.bridatix.menu.home.domain.repository.PassengerMenuRepository;
import com.bridatix.menu.home.domain.usecase.GetPassengerDebtUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MenuUseCaseModule_ProvideGetPassengerDebtsUseCaseFactory implements Factory<GetPassengerDebtUseCase> {
  /**
   * Resolved lazily: it is read inside get() and not in the constructor.
   */
  private final Provider<PassengerMenuRepository> repositoryProvider;

  public MenuUseCaseModule_ProvideGetPassengerDebtsUseCaseFactory(
      Provider<PassengerMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPassengerDebtUseCase get() {
    // Queries the provider on every call, so sharing of the repository is decided by the provider,
    // not by this factory.
    return provideGetPassengerDebtsUseCase(repositoryProvider.get());
  }

  public static MenuUseCaseModule_ProvideGetPassengerDebtsUseCaseFactory create(
      javax.inject.Provider<PassengerMenuRepository> repositoryProvider) {
    // Converts a javax.inject provider into the dagger provider type before it is stored, so both
    // create overloads lead to the same constructor.
    return new MenuUseCaseModule_ProvideGetPassengerDebtsUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MenuUseCaseModule_ProvideGetPassengerDebtsUseCaseFactory create(
      Provider<PassengerMenuRepository> repositoryProvider) {
    return new MenuUseCaseModule_ProvideGetPassengerDebtsUseCaseFactory(repositoryProvider);
  }

  public static GetPassengerDebtUseCase provideGetPassengerDebtsUseCase(
      PassengerMenuRepository repository) {
    // checkNotNullFromProvides raises a NullPointerException if the module yields null, so get()
    // returns only non-null use cases.
    return Preconditions.checkNotNullFromProvides(MenuUseCaseModule.INSTANCE.provideGetPassengerDebtsUseCase(repository));
  }
}
