/*
 * Builds WidgetUpdateWorker instances from a Context and WorkerParameters supplied per call, plus
 * a RefreshWidgetUseCase taken from a provider. It does not implement Factory, because get() needs
 * those two runtime values, and WidgetUpdateWorker_AssistedFactory_Impl forwards to it. Each get()
 * asks the provider for the use case again.
 */
package com.bridatix.widget.presentation;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bridatix.widget.domain.usecase.RefreshWidgetUseCase;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WidgetUpdateWorker_Factory {
  private final Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider;

  public WidgetUpdateWorker_Factory(Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider) {
    this.refreshWidgetUseCaseProvider = refreshWidgetUseCaseProvider;
  }

  public WidgetUpdateWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, refreshWidgetUseCaseProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider; the overload below keeps a
   * Dagger provider as given.
   */
  public static WidgetUpdateWorker_Factory create(
      javax.inject.Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider) {
    return new WidgetUpdateWorker_Factory(Providers.asDaggerProvider(refreshWidgetUseCaseProvider));
  }

  public static WidgetUpdateWorker_Factory create(
      Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider) {
    return new WidgetUpdateWorker_Factory(refreshWidgetUseCaseProvider);
  }

  public static WidgetUpdateWorker newInstance(Context context, WorkerParameters params,
      RefreshWidgetUseCase refreshWidgetUseCase) {
    return new WidgetUpdateWorker(context, params, refreshWidgetUseCase);
  }
}
