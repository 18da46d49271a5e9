/*
 * Inflates the user menu screen binding for Koin, using the LayoutInflater passed as the first
 * parameter and ignoring the scope.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityUserMenuBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserMenuBindingFactory : (Scope, ParametersHolder) -> ActivityUserMenuBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityUserMenuBinding =
        ActivityUserMenuBinding.inflate(parameters.component1<LayoutInflater>())
}
