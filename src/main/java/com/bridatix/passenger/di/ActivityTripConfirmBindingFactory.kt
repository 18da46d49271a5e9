/*
 * Creates the trip confirmation screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityTripConfirmBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityTripConfirmBindingFactory : Function2<Scope, ParametersHolder, ActivityTripConfirmBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityTripConfirmBinding {
        // The caller must pass a LayoutInflater as the first injection parameter; the binding's
        // root is inflated without a parent.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityTripConfirmBinding.inflate(layoutInflater)
    }
}
