/*
 * Inflates a SafetyToolKitBottomFragmentBinding for Koin, taking the LayoutInflater from the first
 * parameter and using no parent view.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.SafetyToolKitBottomFragmentBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object SafetyToolKitBottomFragmentBindingFactory :
    Function2<Scope, ParametersHolder, SafetyToolKitBottomFragmentBinding> {
    /**
     * The scope is only forwarded to the resolver. The binding depends on nothing but the resolved
     * inflater.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = SafetyToolKitBottomFragmentBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
