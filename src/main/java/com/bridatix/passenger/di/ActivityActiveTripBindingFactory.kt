/*
 * Creates the active-trip screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityActiveTripBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityActiveTripBindingFactory : Function2<Scope, ParametersHolder, ActivityActiveTripBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityActiveTripBinding {
        // The caller must pass a LayoutInflater as the first injection parameter; the binding's
        // root is inflated without a parent.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityActiveTripBinding.inflate(layoutInflater)
    }
}
