/*
 * Inflates the wallet screen binding for Koin from the LayoutInflater passed as the first
 * parameter, with the scope left unused.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityWalletBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletBindingFactory : (Scope, ParametersHolder) -> ActivityWalletBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityWalletBinding =
        ActivityWalletBinding.inflate(parameters.component1<LayoutInflater>())
}
