/*
 * Creates a SendBalanceViewModel for Koin, injecting the MasterpassManager resolved from the
 * supplied scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendBalanceViewModelDefinition :
    (Scope, ParametersHolder) -> SendBalanceViewModel {
    /**
     * Fails if no MasterpassManager can be resolved; parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendBalanceViewModel =
        SendBalanceViewModel(scope.get<MasterpassManager>())
}
