/*
 * Creation function for MastercardSuccessViewModel that Koin can invoke with a scope and
 * parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.masterpassSuccess.MastercardSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MastercardSuccessViewModelDefinition :
    (Scope, ParametersHolder) -> MastercardSuccessViewModel {
    /**
     * Neither argument is read; each call builds a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MastercardSuccessViewModel =
        MastercardSuccessViewModel()
}
