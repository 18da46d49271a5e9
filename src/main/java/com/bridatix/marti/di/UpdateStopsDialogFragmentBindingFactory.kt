/*
 * Creates an UpdateStopsDialogFragmentBinding for Koin from the LayoutInflater at parameter
 * position 0, producing a new binding per call.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.UpdateStopsDialogFragmentBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object UpdateStopsDialogFragmentBindingFactory :
    Function2<Scope, ParametersHolder, UpdateStopsDialogFragmentBinding> {
    /**
     * If the resolver returns null or something that is not an inflater, the cast throws and no
     * binding is created.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = UpdateStopsDialogFragmentBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
