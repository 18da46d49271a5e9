/*
 * Builds DeleteMasterpassCardAlertViewModel for Koin, taking its MasterpassManager from the
 * resolving scope rather than from the passed parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.masterpass.deletemasterpasscard.DeleteMasterpassCardAlertViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteMasterpassCardAlertViewModelDefinition : Function2<Scope, ParametersHolder, DeleteMasterpassCardAlertViewModel> {
    /**
     * scope.get resolves MasterpassManager on each invocation and throws if the scope has no
     * definition for it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteMasterpassCardAlertViewModel(scope.get<MasterpassManager>())
}
