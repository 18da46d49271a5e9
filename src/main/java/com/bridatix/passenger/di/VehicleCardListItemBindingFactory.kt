/*
 * Creates a vehicle card list item binding for Koin from a Context and a parent ViewGroup.
 */
package com.bridatix.passenger.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.passenger.databinding.VehicleCardListItemBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleCardListItemBindingFactory : Function2<Scope, ParametersHolder, VehicleCardListItemBinding> {
    override fun invoke(scope: Scope, holder: ParametersHolder): VehicleCardListItemBinding {
        val (context: Context) = holder
        // The holder is destructured a second time to take the parent, so the order must be
        // context first, parent second.
        val (_: Any, viewGroup: ViewGroup) = holder
        // Passing false applies the parent's layout params but leaves attaching the view to the
        // caller.
        return VehicleCardListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }
}
