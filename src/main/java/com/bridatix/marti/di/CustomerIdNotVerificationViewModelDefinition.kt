/*
 * Gives Koin a definition for CustomerIdNotVerificationViewModel, constructed without dependencies
 * from the injection scope.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.fragments.idverification.CustomerIdNotVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerIdNotVerificationViewModelDefinition :
    Function2<Scope, ParametersHolder, CustomerIdNotVerificationViewModel> {
    /**
     * The returned view model is new on each call, and the parameters holder is never consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CustomerIdNotVerificationViewModel()
}
