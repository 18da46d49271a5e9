/*
 * Koin definition lambda that builds a VerificationViewModel from a PassengerRepo, a
 * MasterpassManager and an AwsRepo, all taken from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.marti.ui.activities.verification.VerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VerificationViewModelDefinition: Function2<Scope, ParametersHolder, VerificationViewModel> =
    { scope, _ ->
        VerificationViewModel(
            scope.get<PassengerRepo>(),
            scope.get<MasterpassManager>(),
            scope.get<AwsRepo>(),
        )
    }
