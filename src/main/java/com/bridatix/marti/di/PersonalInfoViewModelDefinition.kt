/*
 * Koin definition lambda that creates a new PersonalInfoViewModel on each call, ignoring the scope
 * and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.personalinfo.PersonalInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PersonalInfoViewModelDefinition: Function2<Scope, ParametersHolder, PersonalInfoViewModel> = { _, _ ->
    PersonalInfoViewModel()
}
