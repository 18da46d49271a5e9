/*
 * A Koin definition that constructs SignInUserInfoViewModel with no scope lookups.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInUserInfoViewModelDefinition :
    Function2<Scope, ParametersHolder, SignInUserInfoViewModel> {
    /**
     * Parameters are ignored, and every call yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SignInUserInfoViewModel()
}
