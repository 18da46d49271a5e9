/*
 * Inflates the ride-history screen binding for Koin, with the LayoutInflater read from the first
 * definition parameter and not from the scope.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityRideHistoryBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideHistoryBindingFactory :
    (Scope, ParametersHolder) -> ActivityRideHistoryBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityRideHistoryBinding =
        ActivityRideHistoryBinding.inflate(parameters.component1<LayoutInflater>())
}
