/*
 * Creation function for SendBalanceConfirmViewModel, callable by Koin with a scope and parameter
 * holder.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.moneytransfer.SendBalanceConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendBalanceConfirmViewModelDefinition :
    (Scope, ParametersHolder) -> SendBalanceConfirmViewModel {
    /**
     * Uses neither argument; each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendBalanceConfirmViewModel =
        SendBalanceConfirmViewModel()
}
