/*
 * A Koin definition that produces MartiPassViewModel with no constructor dependencies.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.martipass.MartiPassViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MartiPassViewModelDefinition :
    Function2<Scope, ParametersHolder, MartiPassViewModel> {
    /**
     * Scope and parameters go unread, and each invocation makes a new object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MartiPassViewModel()
}
