/*
 * Creates MartiPassSubscriptionDetailViewModel for Koin, handing it the MasterpassManager resolved
 * from the scope that performs the injection.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.martipass.detail.MartiPassSubscriptionDetailViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MartiPassSubscriptionDetailViewModelDefinition : Function2<Scope, ParametersHolder, MartiPassSubscriptionDetailViewModel> {
    /**
     * The manager comes from scope.get, so the view model receives whatever instance the scope
     * binds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MartiPassSubscriptionDetailViewModel(scope.get<MasterpassManager>())
}
