/*
 * Serves as a Koin definition that produces CommercialAgreementViewModel without resolving any
 * dependencies from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.commercialAgreement.CommercialAgreementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommercialAgreementViewModelDefinition :
    Function2<Scope, ParametersHolder, CommercialAgreementViewModel> {
    /**
     * A new instance is created on every call, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CommercialAgreementViewModel()
}
