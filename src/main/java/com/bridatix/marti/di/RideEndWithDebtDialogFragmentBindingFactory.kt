/*
 * Produces a RideEndWithDebtDialogFragmentBinding for Koin, inflating it from a LayoutInflater
 * found at parameter index 0.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.commonui.databinding.RideEndWithDebtDialogFragmentBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resolver.ParameterResolver

internal object RideEndWithDebtDialogFragmentBindingFactory :
    Function2<Scope, ParametersHolder, RideEndWithDebtDialogFragmentBinding> {
    /**
     * The cast turns a null or wrongly typed resolver result into an exception before inflate is
     * reached.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = RideEndWithDebtDialogFragmentBinding.inflate((ParameterResolver.resolveParameter(
        scope, "\$this\$factory", holder, "<name for destructuring parameter 0>", LayoutInflater::class.java, 0
    ) as LayoutInflater))
}
