/*
 * Koin definition lambda that constructs a new UserWalletAgreementViewModel with no dependencies,
 * leaving the scope and parameters unused.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.userwalletagreement.UserWalletAgreementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserWalletAgreementViewModelDefinition: Function2<Scope, ParametersHolder, UserWalletAgreementViewModel> = { _, _ ->
    UserWalletAgreementViewModel()
}
