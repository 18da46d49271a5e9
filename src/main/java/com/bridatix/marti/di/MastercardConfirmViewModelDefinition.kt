/*
 * Creation function for MastercardConfirmViewModel that Koin can invoke with a scope and
 * parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.masterpassConfirm.MastercardConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MastercardConfirmViewModelDefinition :
    (Scope, ParametersHolder) -> MastercardConfirmViewModel {
    /**
     * Neither argument is read; a new instance comes back every time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MastercardConfirmViewModel =
        MastercardConfirmViewModel()
}
