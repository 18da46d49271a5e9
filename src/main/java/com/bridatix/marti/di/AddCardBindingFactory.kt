/*
 * Inflates the add-card screen binding for Koin, using the LayoutInflater that the caller supplies
 * as the first definition parameter; the scope is ignored.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityAddCardBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCardBindingFactory :
    (Scope, ParametersHolder) -> ActivityAddCardBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityAddCardBinding =
        ActivityAddCardBinding.inflate(parameters.component1<LayoutInflater>())
}
