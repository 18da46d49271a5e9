/*
 * Builds GetShortcutWidgetDataUseCase objects for Dagger from a provider of the repository and a
 * provider of an Android Context. Each get() pulls one value from each provider, repository first,
 * and passes both to newInstance. So every call makes a new use case, and any sharing of the
 * repository or context depends on how those providers are scoped.
 */
package com.bridatix.widget.domain.usecase;

import android.content.Context;

import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetShortcutWidgetDataUseCase_Factory implements Factory<GetShortcutWidgetDataUseCase> {
  private final Provider<ShortcutWidgetRepositoryImpl> repositoryProvider;

  private final Provider<Context> contextProvider;

  public GetShortcutWidgetDataUseCase_Factory(
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetShortcutWidgetDataUseCase get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  /**
   * This overload wraps javax.inject providers with Providers.asDaggerProvider. The next one takes
   * Dagger providers unchanged, and both build the same kind of factory.
   */
  public static GetShortcutWidgetDataUseCase_Factory create(
      javax.inject.Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new GetShortcutWidgetDataUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static GetShortcutWidgetDataUseCase_Factory create(
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider, Provider<Context> contextProvider) {
    return new GetShortcutWidgetDataUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static GetShortcutWidgetDataUseCase newInstance(ShortcutWidgetRepositoryImpl repository,
      Context context) {
    return new GetShortcutWidgetDataUseCase(repository, context);
  }
}
