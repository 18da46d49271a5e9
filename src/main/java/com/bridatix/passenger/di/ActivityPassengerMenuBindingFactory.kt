/*
 * Creates the passenger menu screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityPassengerMenuBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityPassengerMenuBindingFactory : Function2<Scope, ParametersHolder, ActivityPassengerMenuBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityPassengerMenuBinding {
        // The first injection parameter must be a LayoutInflater, and the resulting root view has
        // no parent until the caller sets it.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityPassengerMenuBinding.inflate(layoutInflater)
    }
}
