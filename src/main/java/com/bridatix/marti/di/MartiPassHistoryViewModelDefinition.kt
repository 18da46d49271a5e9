/*
 * Supplies Koin with a MartiPassHistoryViewModel built without any scope lookups.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.martipasshistory.MartiPassHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MartiPassHistoryViewModelDefinition :
    Function2<Scope, ParametersHolder, MartiPassHistoryViewModel> {
    /**
     * Parameters passed at injection time are discarded, and each call constructs a fresh
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MartiPassHistoryViewModel()
}
