/*
 * Inflates the login binding, which comes from this app's own databinding package, using the
 * LayoutInflater passed as the first parameter.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.marti.databinding.ActivityLoginBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginBindingFactory : (Scope, ParametersHolder) -> ActivityLoginBinding {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityLoginBinding =
        ActivityLoginBinding.inflate(parameters.component1<LayoutInflater>())
}
