/*
 * Koin definition lambda that creates a CreditCardListViewModel per call, taking its
 * MasterpassManager from the scope, which must define one; parameters are ignored.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.payment.CreditCardListViewModel
import com.bridatix.commonui.manager.MasterpassManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CreditCardListViewModelDefinition: Function2<Scope, ParametersHolder, CreditCardListViewModel> = { scope, _ ->
    CreditCardListViewModel(
        scope.get<MasterpassManager>(),
    )
}
