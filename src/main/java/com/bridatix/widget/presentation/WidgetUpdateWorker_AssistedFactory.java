/*
 * Declares the Dagger assisted factory that builds WidgetUpdateWorker through Hilt's worker
 * factory interface.
 */
package com.bridatix.widget.presentation;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WidgetUpdateWorker_AssistedFactory extends WorkerAssistedFactory<WidgetUpdateWorker> {
}
