/*
 * Returns a new QrViewModel whenever Koin invokes this function.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.qr.QrViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrViewModelDefinition :
    (Scope, ParametersHolder) -> QrViewModel {
    /**
     * The scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): QrViewModel =
        QrViewModel()
}
