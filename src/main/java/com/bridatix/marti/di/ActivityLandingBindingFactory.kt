/*
 * Creates an ActivityLandingBinding from the marti databinding package, rather than commonui,
 * using a LayoutInflater taken from the Koin parameters.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.marti.databinding.ActivityLandingBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object ActivityLandingBindingFactory :
    Function2<Scope, ParametersHolder, ActivityLandingBinding> {
    /**
     * No parent view is given, so the single-argument inflate is used and the layout is not
     * attached anywhere.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ActivityLandingBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
