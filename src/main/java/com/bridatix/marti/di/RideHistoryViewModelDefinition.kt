/*
 * Koin definition lambda that creates a new RideHistoryViewModel on each call, ignoring the scope
 * and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.ridehistory.RideHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RideHistoryViewModelDefinition: Function2<Scope, ParametersHolder, RideHistoryViewModel> =
    { _, _ ->
        RideHistoryViewModel()
    }
