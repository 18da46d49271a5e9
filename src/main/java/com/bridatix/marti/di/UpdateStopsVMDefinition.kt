/*
 * Koin definition lambda that creates a new UpdateStopsVM per call; the scope and parameters go
 * unused.
 */
package com.bridatix.marti.di

import com.bridatix.passenger.fragments.stopsdialog.UpdateStopsVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UpdateStopsVMDefinition: Function2<Scope, ParametersHolder, UpdateStopsVM> = { _, _ ->
    UpdateStopsVM()
}
