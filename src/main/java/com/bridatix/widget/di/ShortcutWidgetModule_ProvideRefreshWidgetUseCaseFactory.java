/*
 * Supplies RefreshWidgetUseCase to the Dagger graph through ShortcutWidgetModule's
 * provideRefreshWidgetUseCase. It depends on GetShortcutWidgetDataUseCase,
 * ShortcutWidgetRepositoryImpl and a Context. get() resolves all three and hands them to the
 * module method, so the data use case is obtained from its own provider before the refresh use
 * case exists. A null result from the module is rejected.
 */
package com.bridatix.widget.di;

import android.content.Context;

import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;
import com.bridatix.widget.domain.usecase.GetShortcutWidgetDataUseCase;
import com.bridatix.widget.domain.usecase.RefreshWidgetUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShortcutWidgetModule_ProvideRefreshWidgetUseCaseFactory implements Factory<RefreshWidgetUseCase> {
  /**
   * Held as a provider rather than an instance, so the data use case is obtained only when get()
   * runs.
   */
  private final Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider;

  private final Provider<ShortcutWidgetRepositoryImpl> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ShortcutWidgetModule_ProvideRefreshWidgetUseCaseFactory(
      Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      Provider<Context> contextProvider) {
    this.getWidgetDataUseCaseProvider = getWidgetDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshWidgetUseCase get() {
    // Arguments are evaluated in order: data use case, then repository, then Context. A failure in
    // any provider stops creation before the module method is called.
    return provideRefreshWidgetUseCase(getWidgetDataUseCaseProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ShortcutWidgetModule_ProvideRefreshWidgetUseCaseFactory create(
      javax.inject.Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider,
      javax.inject.Provider<ShortcutWidgetRepositoryImpl> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ShortcutWidgetModule_ProvideRefreshWidgetUseCaseFactory(Providers.asDaggerProvider(getWidgetDataUseCaseProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ShortcutWidgetModule_ProvideRefreshWidgetUseCaseFactory create(
      Provider<GetShortcutWidgetDataUseCase> getWidgetDataUseCaseProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider, Provider<Context> contextProvider) {
    return new ShortcutWidgetModule_ProvideRefreshWidgetUseCaseFactory(getWidgetDataUseCaseProvider, repositoryProvider, contextProvider);
  }

  public static RefreshWidgetUseCase provideRefreshWidgetUseCase(
      GetShortcutWidgetDataUseCase getWidgetDataUseCase, ShortcutWidgetRepositoryImpl repository,
      Context context) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ShortcutWidgetModule.INSTANCE.provideRefreshWidgetUseCase(getWidgetDataUseCase, repository, context));
  }
}
