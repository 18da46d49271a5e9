/*
 * Inflates the explicit consent text screen binding for Koin; the LayoutInflater must arrive as
 * the first definition parameter, and the scope argument plays no part.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.ActivityExplicitConsentTextBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExplicitConsentTextBindingFactory :
    (Scope, ParametersHolder) -> ActivityExplicitConsentTextBinding {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ActivityExplicitConsentTextBinding = ActivityExplicitConsentTextBinding.inflate(
        parameters.component1<LayoutInflater>()
    )
}
