/*
 * Koin definition lambda that creates a new SettingsViewModel, ignoring the scope and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.menu.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, SettingsViewModel> = { _, _ ->
    SettingsViewModel()
}
