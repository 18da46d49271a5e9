/*
 * Builds MasterpassOTPViewModel for Koin with the MasterpassManager that the current scope
 * resolves.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.masterpass.otp.MasterpassOTPViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MasterpassOTPViewModelDefinition : Function2<Scope, ParametersHolder, MasterpassOTPViewModel> {
    /**
     * The dependency is looked up on each call rather than captured once, and injection parameters
     * are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MasterpassOTPViewModel(scope.get<MasterpassManager>())
}
