/*
 * Koin definition lambda that creates a new PhoneNumberChangeViewModel on each call, ignoring both
 * the scope and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.personalinfo.PhoneNumberChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PhoneNumberChangeViewModelDefinition: Function2<Scope, ParametersHolder, PhoneNumberChangeViewModel> = { _, _ ->
    PhoneNumberChangeViewModel()
}
