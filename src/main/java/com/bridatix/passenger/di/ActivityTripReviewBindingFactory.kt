/*
 * Creates the trip review screen's view binding for Koin from a LayoutInflater.
 */
package com.bridatix.passenger.di

import android.view.LayoutInflater
import com.bridatix.passenger.databinding.ActivityTripReviewBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityTripReviewBindingFactory : Function2<Scope, ParametersHolder, ActivityTripReviewBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ActivityTripReviewBinding {
        // The caller must pass a LayoutInflater as the first injection parameter; the binding's
        // root is inflated without a parent.
        val (layoutInflater: LayoutInflater) = holder
        return ActivityTripReviewBinding.inflate(layoutInflater)
    }
}
