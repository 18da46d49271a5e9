/*
 * A Koin definition that returns a new LoginViewModel, using a block body with an explicit return
 * type.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.activities.signin.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    /**
     * Scope and parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
    return LoginViewModel()
    }
}
