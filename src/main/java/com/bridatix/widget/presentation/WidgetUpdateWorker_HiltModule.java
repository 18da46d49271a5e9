/*
 * Adds WidgetUpdateWorker's assisted factory to Dagger's map of worker factories, keyed by the
 * worker's fully qualified class name, so a lookup by that name finds it.
 */
package com.bridatix.widget.presentation;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WidgetUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bridatix.widget.presentation.WidgetUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      WidgetUpdateWorker_AssistedFactory factory);
}
