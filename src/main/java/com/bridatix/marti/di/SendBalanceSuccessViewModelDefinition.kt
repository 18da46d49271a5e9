/*
 * Provides a Koin definition for SendBalanceSuccessViewModel that needs nothing from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendBalanceSuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, SendBalanceSuccessViewModel> {
    /**
     * A fresh view model is built on each invocation, and parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SendBalanceSuccessViewModel()
}
