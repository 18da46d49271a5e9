/*
 * Creates the waiting-for-driver screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityWaitingDriverBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityWaitingDriverBindingFactory : Function2<Scope, ParametersHolder, ActivityWaitingDriverBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityWaitingDriverBinding {
        // The first injection parameter must be a LayoutInflater, and the resulting root view has
        // no parent until the caller sets it.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityWaitingDriverBinding.inflate(layoutInflater)
    }
}
