/*
 * Creates the select-location screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityPassengerSelectLocationBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityPassengerSelectLocationBindingFactory : Function2<Scope, ParametersHolder, ActivityPassengerSelectLocationBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityPassengerSelectLocationBinding {
        // Destructuring reads the first injection parameter as a LayoutInflater, so the caller
        // must supply one in that position; the root is inflated without a parent.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityPassengerSelectLocationBinding.inflate(layoutInflater)
    }
}
