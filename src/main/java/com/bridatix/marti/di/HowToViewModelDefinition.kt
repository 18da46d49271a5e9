/*
 * Koin creation function that returns a new HowToViewModel on each call.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.howto.HowToViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HowToViewModelDefinition :
    (Scope, ParametersHolder) -> HowToViewModel {
    /**
     * Ignores the scope and parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HowToViewModel =
        HowToViewModel()
}
