/*
 * Koin definition lambda that creates a new DocumentViewerViewModel on each call, ignoring the
 * scope and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.documentviewer.DocumentViewerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DocumentViewerViewModelDefinition: Function2<Scope, ParametersHolder, DocumentViewerViewModel> = { _, _ ->
    DocumentViewerViewModel()
}
