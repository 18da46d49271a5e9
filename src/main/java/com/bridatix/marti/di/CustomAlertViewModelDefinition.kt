/*
 * Provides a Koin definition that constructs CustomAlertViewModel directly and needs nothing from
 * the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.martialertdialog.CustomAlertViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomAlertViewModelDefinition :
    Function2<Scope, ParametersHolder, CustomAlertViewModel> {
    /**
     * Each invocation returns a separate instance, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CustomAlertViewModel()
}
