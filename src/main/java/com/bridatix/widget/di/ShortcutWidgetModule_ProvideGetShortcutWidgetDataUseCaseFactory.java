/*
 * Supplies GetShortcutWidgetDataUseCase to the Dagger graph by delegating to
 * provideGetShortcutWidgetDataUseCase on ShortcutWidgetModule's INSTANCE rather than to a
 * constructor. get() resolves the repository and the Context from their providers, passes both to
 * the module method and rejects a null result. No instance is kept between calls.
 */
package com.bridatix.widget.di;

import android.content.Context;

import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;
import com.bridatix.widget.domain.usecase.GetShortcutWidgetDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShortcutWidgetModule_ProvideGetShortcutWidgetDataUseCaseFactory implements Factory<GetShortcutWidgetDataUseCase> {
  private final Provider<ShortcutWidgetRepositoryImpl> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ShortcutWidgetModule_ProvideGetShortcutWidgetDataUseCaseFactory(
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetShortcutWidgetDataUseCase get() {
    // The repository is requested before the Context, and both come from fresh provider calls on
    // each get().
    return provideGetShortcutWidgetDataUseCase(repositoryProvider.get(), contextProvider.get());
  }

  public static ShortcutWidgetModule_ProvideGetShortcutWidgetDataUseCaseFactory create(
      javax.inject.Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider. The next overload stores
    // dagger.internal providers unchanged.
    return new ShortcutWidgetModule_ProvideGetShortcutWidgetDataUseCaseFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ShortcutWidgetModule_ProvideGetShortcutWidgetDataUseCaseFactory create(
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider, Provider<Context> contextProvider) {
    return new ShortcutWidgetModule_ProvideGetShortcutWidgetDataUseCaseFactory(repositoryProvider, contextProvider);
  }

  public static GetShortcutWidgetDataUseCase provideGetShortcutWidgetDataUseCase(
      ShortcutWidgetRepositoryImpl repository, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(ShortcutWidgetModule.INSTANCE.provideGetShortcutWidgetDataUseCase(repository, context));
  }
}
