/*
 * Inflates a DialogCustomAlertBinding on demand. The object's invoke matches Koin's factory
 * signature of scope plus parameters.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.DialogCustomAlertBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object DialogCustomAlertBindingFactory :
    Function2<Scope, ParametersHolder, DialogCustomAlertBinding> {
    /**
     * Parameter index 0 is read as a LayoutInflater. A wrong type fails the cast instead of
     * inflating.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = DialogCustomAlertBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
