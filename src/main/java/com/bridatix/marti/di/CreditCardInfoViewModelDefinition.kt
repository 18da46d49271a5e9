/*
 * Creates a CreditCardInfoViewModel with no constructor arguments when Koin invokes this function.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.creditCardInfo.CreditCardInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardInfoViewModelDefinition :
    (Scope, ParametersHolder) -> CreditCardInfoViewModel {
    /**
     * Both the scope and parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardInfoViewModel =
        CreditCardInfoViewModel()
}
