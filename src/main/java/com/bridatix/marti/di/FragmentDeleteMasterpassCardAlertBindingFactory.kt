/*
 * Supplies a FragmentDeleteMasterpassCardAlertBinding to Koin, inflated with the LayoutInflater
 * held at index 0 of the parameters.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.FragmentDeleteMasterpassCardAlertBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object FragmentDeleteMasterpassCardAlertBindingFactory :
    Function2<Scope, ParametersHolder, FragmentDeleteMasterpassCardAlertBinding> {
    /**
     * The resolved value is cast without a prior check, so a null or wrongly typed inflater throws
     * instead of yielding a binding.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = FragmentDeleteMasterpassCardAlertBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
