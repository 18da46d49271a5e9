/*
 * Inflates the load-balance screen binding for Koin from the LayoutInflater at parameter index 0,
 * resolving nothing from the scope.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityLoadBalanceBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadBalanceBindingFactory :
    (Scope, ParametersHolder) -> ActivityLoadBalanceBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityLoadBalanceBinding =
        ActivityLoadBalanceBinding.inflate(parameters.component1<LayoutInflater>())
}
