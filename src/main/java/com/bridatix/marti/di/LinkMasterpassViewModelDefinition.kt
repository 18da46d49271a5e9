/*
 * Builds LinkMasterpassViewModel for Koin, injecting a MasterpassManager looked up in the current
 * scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.masterpass.linkmasterpass.LinkMasterpassViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkMasterpassViewModelDefinition : Function2<Scope, ParametersHolder, LinkMasterpassViewModel> {
    /**
     * The lookup happens on each call, so a missing MasterpassManager binding fails only when this
     * definition runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LinkMasterpassViewModel(scope.get<MasterpassManager>())
}
