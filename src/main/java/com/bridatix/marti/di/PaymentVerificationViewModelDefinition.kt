/*
 * Koin definition lambda that constructs a new PaymentVerificationViewModel with no dependencies,
 * leaving the scope and parameters unused.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.paymentverification.PaymentVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PaymentVerificationViewModelDefinition: Function2<Scope, ParametersHolder, PaymentVerificationViewModel> =
    { _, _ ->
        PaymentVerificationViewModel()
    }
