/*
 * Creates a ChangeLanguageViewModel for Koin, resolving its LocalizationManager from the given
 * scope at creation time.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.changelanguage.ChangeLanguageViewModel
import com.bridatix.domain.localizations.LocalizationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeLanguageViewModelDefinition :
    (Scope, ParametersHolder) -> ChangeLanguageViewModel {
    /**
     * Fails if the scope cannot resolve a LocalizationManager; parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeLanguageViewModel =
        ChangeLanguageViewModel(scope.get<LocalizationManager>())
}
