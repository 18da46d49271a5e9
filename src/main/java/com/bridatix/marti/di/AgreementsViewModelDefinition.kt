/*
 * Koin definition lambda that builds a new AgreementsViewModel each call, ignoring both the scope
 * and any parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.agreements.AgreementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AgreementsViewModelDefinition: Function2<Scope, ParametersHolder, AgreementsViewModel> = { _, _ ->
    AgreementsViewModel()
}
