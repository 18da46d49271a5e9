/*
 * Supplies Koin with a creation function for CallCustomerServiceViewModel that takes no dependency
 * from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.callcustomerservice.CallCustomerServiceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallCustomerServiceViewModelDefinition :
    (Scope, ParametersHolder) -> CallCustomerServiceViewModel {
    /**
     * Any parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallCustomerServiceViewModel =
        CallCustomerServiceViewModel()
}
