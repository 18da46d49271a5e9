/*
 * Koin definition lambda that creates a new TermsViewModel, ignoring the scope and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.terms.TermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TermsViewModelDefinition: Function2<Scope, ParametersHolder, TermsViewModel> = { _, _ ->
    TermsViewModel()
}
