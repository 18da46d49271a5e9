/*
 * Builds RefreshWidgetUseCase objects for Dagger from three providers: the data use case, the
 * repository and a Context. Each get() draws one value from every provider in that order and hands
 * them to newInstance, so each call yields a new RefreshWidgetUseCase. Whether its parts are
 * shared with other objects depends on the scope of the providers passed in.
 */
package com.bridatix.widget.domain.usecase;

import android.content.Context;

import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RefreshWidgetUseCase_Factory implements Factory<RefreshWidgetUseCase> {
  private final Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider;

  private final Provider<ShortcutWidgetRepositoryImpl> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RefreshWidgetUseCase_Factory(
      Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      Provider<Context> contextProvider) {
    this.getWidgetDataUseCaseProvider = getWidgetDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshWidgetUseCase get() {
    // Arguments are fetched in the order of the constructor's parameters: use case, repository,
    // then context. The three have distinct types, so a swap would fail to compile rather than mix
    // values up.
    return newInstance(getWidgetDataUseCaseProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static RefreshWidgetUseCase_Factory create(
      javax.inject.Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider,
      javax.inject.Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new RefreshWidgetUseCase_Factory(Providers.asDaggerProvider(getWidgetDataUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static RefreshWidgetUseCase_Factory create(
      Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RefreshWidgetUseCase_Factory(getWidgetDataUseCaseProvider, repositoryProvider, contextProvider);
  }

  /**
   * Callers that already hold the three values can build the use case here without any provider.
   */
  public static RefreshWidgetUseCase newInstance(GetShortcutWidgetDataUseCase getWidgetDataUseCase,
      ShortcutWidgetRepositoryImpl repository, Context context) {
    return new RefreshWidgetUseCase(getWidgetDataUseCase, repository, context);
  }
}
