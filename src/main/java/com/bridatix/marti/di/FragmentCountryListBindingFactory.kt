/*
 * Inflates a FragmentCountryListBinding for Koin, reading a LayoutInflater from parameter slot 0
 * and giving the layout no parent.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.FragmentCountryListBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object FragmentCountryListBindingFactory :
    Function2<Scope, ParametersHolder, FragmentCountryListBinding> {
    /**
     * Koin can call this object directly, since it implements Function2 of Scope and
     * ParametersHolder.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = FragmentCountryListBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
