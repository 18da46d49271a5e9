/*
 * Acts as a Koin definition for AddressDialogViewModel, building a new instance each time it is
 * invoked.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.addressDialog.AddressDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressDialogViewModelDefinition :
    Function2<Scope, ParametersHolder, AddressDialogViewModel> {
    /**
     * Neither scope nor parameters are read, so callers need not supply anything.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AddressDialogViewModel()
}
