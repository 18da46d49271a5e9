/*
 * Creates the trip summary screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityTripSummaryBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityTripSummaryBindingFactory : Function2<Scope, ParametersHolder, ActivityTripSummaryBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityTripSummaryBinding {
        // The caller must pass a LayoutInflater as the first injection parameter; the binding's
        // root is inflated without a parent.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityTripSummaryBinding.inflate(layoutInflater)
    }
}
