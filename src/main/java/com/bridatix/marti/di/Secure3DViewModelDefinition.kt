/*
 * Koin creation function that returns a new Secure3DViewModel on every invocation.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.secure3d.Secure3DViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Secure3DViewModelDefinition : (Scope, ParametersHolder) -> Secure3DViewModel {
    /**
     * Scope and parameters are both ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Secure3DViewModel =
        Secure3DViewModel()
}
