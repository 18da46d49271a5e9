/*
 * Constructs Masterpass3DViewModel for Koin, supplying a MasterpassManager fetched from the
 * resolving scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.masterpass.threeD.Masterpass3DViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Masterpass3DViewModelDefinition : Function2<Scope, ParametersHolder, Masterpass3DViewModel> {
    /**
     * Parameters are ignored, and scope.get throws if MasterpassManager cannot be resolved in that
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = Masterpass3DViewModel(scope.get<MasterpassManager>())
}
