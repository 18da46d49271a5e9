/*
 * A Koin definition that builds a MenuViewModel with no dependencies.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition :
    Function2<Scope, ParametersHolder, MenuViewModel> {
    /**
     * Each call returns a new instance, and scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MenuViewModel()
}
