/*
 * Supplies TriggerWidgetUpdateUseCase to the Dagger graph through ShortcutWidgetModule's
 * provideTriggerWidgetUpdateUseCase, built from a Context and the ShortcutWidgetRepositoryImpl.
 * get() resolves both providers on every call, passes them to the module and rejects a null
 * result, so no use case is cached here.
 */
package com.bridatix.widget.di;

import android.content.Context;

import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShortcutWidgetModule_ProvideTriggerWidgetUpdateUseCaseFactory implements Factory<TriggerWidgetUpdateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ShortcutWidgetRepositoryImpl> repositoryProvider;

  /**
   * Unlike the other use-case factories in this package, this one takes the Context provider
   * first, matching the module method's parameter order.
   */
  public ShortcutWidgetModule_ProvideTriggerWidgetUpdateUseCaseFactory(
      Provider<Context> contextProvider, Provider<ShortcutWidgetRepositoryImpl> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TriggerWidgetUpdateUseCase get() {
    return provideTriggerWidgetUpdateUseCase(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * javax.inject providers are adapted through Providers.asDaggerProvider. The following overload
   * keeps dagger.internal providers as they are.
   */
  public static ShortcutWidgetModule_ProvideTriggerWidgetUpdateUseCaseFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ShortcutWidgetRepositoryImpl> repositoryProvider) {
    return new ShortcutWidgetModule_ProvideTriggerWidgetUpdateUseCaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static ShortcutWidgetModule_ProvideTriggerWidgetUpdateUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider) {
    return new ShortcutWidgetModule_ProvideTriggerWidgetUpdateUseCaseFactory(contextProvider, repositoryProvider);
  }

  public static TriggerWidgetUpdateUseCase provideTriggerWidgetUpdateUseCase(Context context,
      ShortcutWidgetRepositoryImpl repository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ShortcutWidgetModule.INSTANCE.provideTriggerWidgetUpdateUseCase(context, repository));
  }
}
