/*
 * Builds TriggerWidgetUpdateUseCase objects for Dagger from a Context provider and a repository
 * provider. Each get() takes one value from each, context first, and passes them to newInstance,
 * giving a new use case per call.
 */
package com.bridatix.widget.domain.usecase;

import android.content.Context;

import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TriggerWidgetUpdateUseCase_Factory implements Factory<TriggerWidgetUpdateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ShortcutWidgetRepositoryImpl> repositoryProvider;

  public TriggerWidgetUpdateUseCase_Factory(Provider<Context> contextProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TriggerWidgetUpdateUseCase get() {
    // Context comes before the repository here, the reverse of
    // GetShortcutWidgetDataUseCase_Factory, because newInstance and the use case constructor take
    // them in this order.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider; the overload below accepts
   * Dagger providers directly.
   */
  public static TriggerWidgetUpdateUseCase_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ShortcutWidgetRepositoryImpl> repositoryProvider) {
    return new TriggerWidgetUpdateUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static TriggerWidgetUpdateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ShortcutWidgetRepositoryImpl> repositoryProvider) {
    return new TriggerWidgetUpdateUseCase_Factory(contextProvider, repositoryProvider);
  }

  public static TriggerWidgetUpdateUseCase newInstance(Context context,
      ShortcutWidgetRepositoryImpl repository) {
    return new TriggerWidgetUpdateUseCase(context, repository);
  }
}
